package app.quiz;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.book.ActionClickListener;
import app.state.AppState;
import app.ui.adapter2.ImageBannerAdapter;
import app.ui.binding.BindingCallback;
import app.ui.callback.ResultCallback;
import com.google.android.material.datepicker.d_2;
import t9.q0_2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.CardStatus;
import cn.rendanix.app.data.entity.Memory;
import cn.rendanix.app.ui.card.entity.Picture;
import cn.rendanix.app.widget.NineGridView;

public final class PictureFragment extends y_2 {
    public static final int DEFAULT_POSITION;
    public Card card;
    public ImageView ivMemory;
    public Memory memory;
    public NineGridView nineGridImage;
    public Picture picture;
    /**
     * Index into AppState.items; it stays 0 when m is null.
     */
    public int position;
    public TextView tvText;
    public CardViewModel viewModel;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);
        BaseBundle baseBundle = this.m;
        if (baseBundle != null) {
            this.position = baseBundle.getInt("POSITION");
        }
    }

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492910, viewGroup, false);
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        d_2.o(view, "view");
        // position must index an existing entry in AppState.items.
        this.card = ((CardStatus) AppState.items.get(this.position)).getCard();
        View findViewById = view.findViewById(2131297398);
        d_2.n(findViewById, "view.findViewById(R.id.tv_text)");
        this.tvText = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131296698);
        d_2.n(findViewById2, "view.findViewById(R.id.iv_memory)");
        this.ivMemory = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131296959);
        d_2.n(findViewById3, "view.findViewById(R.id.nine_grid_image)");
        this.nineGridImage = (NineGridView) findViewById3;
        ImageView imageView = this.ivMemory;
        if (imageView == null) {
            d_2.f0("ivMemory");
            throw null;
        }
        imageView.setOnClickListener(new ActionClickListener(9, this));
        NineGridView nineGridView = this.nineGridImage;
        if (nineGridView == null) {
            d_2.f0("nineGridImage");
            throw null;
        }
        nineGridView.setOnImageClickListener(new ResultCallback(6, this));
        Card card = this.card;
        // Unlike the multiple-choice screen, the card type is not checked here, so any card's text
        // is parsed as a Picture.
        if (card != null) {
            Picture string2object = Picture.Companion.string2object(card.getText());
            this.picture = string2object;
            TextView textView = this.tvText;
            if (textView == null) {
                d_2.f0("tvText");
                throw null;
            }
            textView.setText(string2object.getText());
            NineGridView nineGridView2 = this.nineGridImage;
            if (nineGridView2 == null) {
                d_2.f0("nineGridImage");
                throw null;
            }
            // The grid adapter is built from N() and the parsed URL list; with no card, the grid
            // is given no adapter.
            nineGridView2.setAdapter(new ImageBannerAdapter(N(), string2object.getUrls()));
        }
        CardViewModel cardViewModel = this.viewModel;
        if (cardViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The memories observer is attached before loadCard is requested, in the same order the
        // multiple-choice screen uses.
        cardViewModel.memories.d(o(), new CallbackObserver(4, new BindingCallback(23, this)));
        Card card2 = this.card;
        // With no card, the records load is skipped entirely.
        if (card2 != null) {
            CardViewModel cardViewModel2 = this.viewModel;
            if (cardViewModel2 != null) {
                cardViewModel2.loadCard(card2.getId());
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
    }
}
