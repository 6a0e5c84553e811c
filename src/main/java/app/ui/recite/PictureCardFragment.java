package app.ui.recite;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.book.ActionClickListener;
import app.quiz.CallbackObserver;
import app.support.AppHelpersKt;
import app.ui.adapter2.ImageBannerAdapter;
import app.ui.binding.BindingCallback;
import app.ui.callback.ResultCallback;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.widget.NineGridView;

import com.google.android.material.datepicker.d_2;

import json.GsonHelper;
import t9.ViewModelProvider;

/**
 * Shows a picture card as text plus a nine-grid of image URLs, with a memory toggle. The card may
 * come from the arguments, from loading by id, or both.
 */
public final class PictureCardFragment extends y_2 {
    public static final int DEFAULT_VALUE = 0;
    public CardViewModel viewModel;
    public TextView tvText;
    public NineGridView nineGridImage;
    public ImageView ivMemory;
    public Memory memory;
    public int cardId;
    public Card card;
    public Picture picture;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        ImageView imageView = this.ivMemory;
        if (imageView == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView.setOnClickListener(new ActionClickListener(18, this));
        NineGridView nineGridView = this.nineGridImage;
        if (nineGridView == null) {
            d_2.f0("nineGridImage");
            throw null;
        }
        nineGridView.setOnImageClickListener(new ResultCallback(12, this));
        // A card passed as JSON in the arguments is shown at once, whatever its type. Cards that
        // arrive from loading are filtered by type in PictureBinder.
        Card card = this.card;
        if (card != null) {
            Picture picture = Picture.Companion.string2object(card.getText());
            TextView textView = this.tvText;
            if (textView == null) {
                d_2.f0("tvText");
                throw null;
            }
            AppHelpersKt.setHtmlText(textView, picture.getText());
            NineGridView nineGridView2 = this.nineGridImage;
            if (nineGridView2 == null) {
                d_2.f0("nineGridImage");
                throw null;
            }
            nineGridView2.setAdapter(new ImageBannerAdapter(N(), picture.getUrls()));
            this.picture = picture;
        }
        // Needs viewModel, which x sets.
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        cardViewModel.cardLiveData.d(o(), new CallbackObserver(13, new PictureBinder(this)));
        CardViewModel cardViewModel2 = this.viewModel;
        if (cardViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        cardViewModel2.memoryLiveData.d(o(), new CallbackObserver(13, new BindingCallback(28, this)));
        // getInt gives 0 when CARD_ID is absent, so 0 means there is no id and nothing is loaded.
        // The argument card, if any, stays on screen.
        int i = this.cardId;
        if (i != 0) {
            CardViewModel cardViewModel3 = this.viewModel;
            if (cardViewModel3 == null) {
                d_2.f0("viewModel");
                throw null;
            }
            cardViewModel3.loadCard(i);
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new ViewModelProvider(this).get(CardViewModel.class);
        // Arguments carry the card id and, optionally, the card itself as JSON
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.cardId = arguments.getInt("CARD_ID");
            String string = arguments.getString("CARD");
            if (string != null) {
                this.card = (Card) new GsonHelper().fromJson(Card.class, string);
            }
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // Inflates the layout and caches the three views. The other methods check each field for
        // null before using it.
        View view = layoutInflater.inflate(2131492910, viewGroup, false);
        View textView = view.findViewById(2131297398);
        d_2.n(textView, "findViewById(R.id.tv_text)");
        this.tvText = (TextView) textView;
        View imageView = view.findViewById(2131296698);
        d_2.n(imageView, "findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) imageView;
        View nineGridView = view.findViewById(2131296959);
        d_2.n(nineGridView, "findViewById(R.id.nine_grid_image)");
        this.nineGridImage = (NineGridView) nineGridView;
        return view;
    }
}
