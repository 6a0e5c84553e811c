package app.ui.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.widget.NineGridView;

import app.listener.ImageClickListener;
import app.ui.adapter2.ImageBannerAdapter;

import java.io.Serializable;

public final class PictureFragment extends y_2 {

    public static final int INITIAL_INDEX = 0;

    public Card card;

    public Picture picture;

    public TextView textView;
    public ImageView memoryIcon;
    public NineGridView gridView;

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131492910, container, false);
        textView = view.findViewById(R.id.tv_text);
        memoryIcon = view.findViewById(R.id.iv_memory);
        gridView = view.findViewById(R.id.nine_grid_image);
        return view;
    }

    @Override
    public void I(View view) {
        memoryIcon.setVisibility(View.GONE);
        // The image click listener is attached even when there is no card, before any adapter is
        // set.
        gridView.setOnImageClickListener(new ImageClickListener(11, this));
        if (card != null) {
            picture = Picture.Companion.string2object(card.getText());
            textView.setText(picture.getText());
            gridView.setAdapter(new ImageBannerAdapter(N(), picture.getUrls()));
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        final Bundle bundle = m;
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("CARD");
            if (serializable != null) {
                card = (Card) serializable;
            }
        }
    }
}
