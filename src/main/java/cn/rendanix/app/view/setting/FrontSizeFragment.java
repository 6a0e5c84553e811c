/*
 * Lets the user pick a font scale on a FontSizeView, starting from the scale the app currently
 * stores. Save and back clicks go to FontSizeClickListener with codes 0 and 1, and slider changes
 * go to FontSizeChangeListener. Each of these is handed this fragment, whose currentFontScale
 * starts at 1.0.
 */
package cn.rendanix.app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.widget.FontSizeView;

import settings.FontSizeChangeListener;
import settings.FontSizeClickListener;

public final class FrontSizeFragment extends Fragment {

    public ImageView ivBack;
    public FontSizeView fontSizeView;
    public TextView tvSave;
    public float currentFontScale = 1.0f;
    public TextView tvQuestion;
    public static final int defaultCode = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492975, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        FrameLayout toolbarLayout = (FrameLayout) view.findViewById(R.id.toolbar);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvSave = (TextView) view.findViewById(R.id.tv_save);
        tvQuestion = (TextView) view.findViewById(R.id.tv_question);
        fontSizeView = (FontSizeView) view.findViewById(R.id.fontSizeView);

        // indexOf compares with equals, so the stored scale must match a list entry exactly. With
        // entries 0.8, 1.0 and 1.2 and a stored 1.0 the position is 1. A value such as 1.05 gives
        // -1, and setDefaultPosition is then not called.
        float scale = App.Companion.getInstance().getFontSize();
        int position = fontSizeView.getData().indexOf(scale);
        if (position != -1) {
            fontSizeView.setDefaultPosition(position);
        }

        // 0 marks the save action and 1 the back action within the one listener type.
        tvSave.setOnClickListener(new FontSizeClickListener(this, 0));

        ivBack.setOnClickListener(new FontSizeClickListener(this, 1));

        fontSizeView.setChangeCallbackListener(new FontSizeChangeListener(this));
    }
}
