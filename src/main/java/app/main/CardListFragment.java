package app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.card.editor.FragmentObserver;
import app.cards.CardAdapter2;
import app.support.AppHelpersKt;
import app.ui.decor.DividerDecoration;
import com.google.android.material.datepicker.d_2;
import listener.ItemClickListener;

public final class CardListFragment extends y_2 {
    /**
     * Set in x, before the view is built; each later use checks it and ends in a thrown exception
     * if it is still null.
     */
    public CardListViewModel viewModel;
    public RecyclerView rvList;

    public CardAdapter2 adapter;

    public static final int INITIAL;

    static {
        INITIAL = 0;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (CardListViewModel) new t9.q0_2(this).d(CardListViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493124, container, false);
    }

    @Override
    public final void I(View view) {
        rvList = (RecyclerView) androidx.activity.e_2.k(view, "view", 2131297064, "view.findViewById(R.id.rv_list)");
        adapter = new CardAdapter2(1);

        RecyclerView recyclerView = rvList;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        // Vertical and not reversed, so items appear top to bottom in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));

        RecyclerView dividerRecyclerView = rvList;
        if (dividerRecyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        dividerRecyclerView.addItemDecoration(new DividerDecoration(context));

        RecyclerView adapterRecyclerView = rvList;
        if (adapterRecyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter2 adapter = this.adapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        adapterRecyclerView.setAdapter(adapter);

        CardAdapter2 listenerAdapter = this.adapter;
        if (listenerAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        listenerAdapter.setListener(new ItemClickListener(1));

        CardListViewModel observedViewModel = this.viewModel;
        if (observedViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // A FragmentObserver with code 3 handles each new cards value, bound to the lifecycle
        // owner passed as the first argument to observe.
        observedViewModel.cards.observe(o(), new FragmentObserver(3, this));

        CardListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Starts the first load only after the observer is in place.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                new DispatchUpdatesTask(viewModel, null), 3);
    }

    @Override
    public final void E() {
        // Sets the inherited K, then launches the same update task as I, so each call reloads the
        // cards.
        K = true;
        CardListViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                new DispatchUpdatesTask(viewModel, null), 3);
    }
}
