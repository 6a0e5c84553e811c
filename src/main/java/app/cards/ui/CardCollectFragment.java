package app.cards.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.book.ActionClickListener;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import t9.q0_2;

/**
 * The menu of a card found by a search ("CARD"): collecting stores a copy of it in the local
 * cards (ActionClickListener 24).
 */
public final class CardCollectFragment extends BaseFragment {
    public Card card;
    public CardCollectViewModel viewModel;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (CardCollectViewModel) new q0_2(this).d(CardCollectViewModel.class);
        if (this.m != null) {
            card = (Card) this.m.getSerializable("CARD");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_card_collect, container, false);
    }

    @Override
    public final void I(View view) {
        view.findViewById(R.id.tv_collect).setOnClickListener(new ActionClickListener(24, this));
    }
}
