package app.cards.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.book.ActionClickListener;
import app.cards.SelectableAdapter;
import app.ui.recite.ItemClickDispatcher;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Card;
import json.GsonHelper;
import t9.q0_2;

/**
 * The local books offered for a card from the online search ("CARD", as JSON): one is picked
 * (ItemClickDispatcher 12) and save stores the card (ActionClickListener 23).
 */
public final class BookListFragment2 extends BaseFragment {
    public SelectableAdapter adapter;
    public CardCopyViewModel viewModel;
    public Card card;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (CardCopyViewModel) new q0_2(this).d(CardCopyViewModel.class);
        // When m is null, card stays null.
        if (this.m != null) {
            card = new GsonHelper().fromJson(Card.class, this.m.getString("CARD"));
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_book_list2, container, false);
    }

    @Override
    public final void I(View view) {
        RecyclerView rvBooks = view.findViewById(R.id.rv_books);
        adapter = new SelectableAdapter(1);
        // A vertical list that is not laid out in reverse.
        rvBooks.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvBooks.setAdapter(adapter);
        // Row clicks and the save button both call back into this fragment, and kinds 12 and 23
        // tell them apart.
        adapter.setListener(new ItemClickDispatcher(12, this));
        view.findViewById(R.id.tv_save).setOnClickListener(new ActionClickListener(23, this));
        viewModel.getBooks().observe(o(), new DataObserver(this, 0));
    }
}
