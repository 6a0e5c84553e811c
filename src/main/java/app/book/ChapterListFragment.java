package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import admin.ui.ItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.CardListAdapter;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import cn.rendanix.app.R;
import drag.DragCallback;
import touch.TouchHelper;
import viewmodel.ViewModelLoader;

public final class ChapterListFragment extends BaseFragment {
    public static final int FIRST_INDEX = 0;
    public CardListAdapter adapter;
    public CardListViewModel viewModel;
    public int bookId;
    public ImageView ivAdd;
    public RecyclerView rvList;

    /**
     * Order matters: the adapter must be set and kept in its field before DragCallback and the
     * listeners take it, since they all refer to this single instance.
     */
    @Override
    public final void I(View view) {
        FrameLayout toolbar = (FrameLayout) androidx.activity.e_2.k(view, "view", R.id.toolbar,
                "view.findViewById(R.id.toolbar)");
        View findViewById2 = view.findViewById(R.id.iv_add);
        com.google.android.material.datepicker.d_2.n(findViewById2, "view.findViewById(R.id.iv_add)");
        this.ivAdd = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.rv_list);
        com.google.android.material.datepicker.d_2.n(findViewById3, "view.findViewById(R.id.rv_list)");
        this.rvList = (RecyclerView) findViewById3;
        this.adapter = new CardListAdapter(0);
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            com.google.android.material.datepicker.d_2.f0("rvList");
            throw null;
        }
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.rvList;
        if (recyclerView2 == null) {
            com.google.android.material.datepicker.d_2.f0("rvList");
            throw null;
        }
        recyclerView2.addItemDecoration(new DividerDecoration(k()));
        RecyclerView recyclerView3 = this.rvList;
        if (recyclerView3 == null) {
            com.google.android.material.datepicker.d_2.f0("rvList");
            throw null;
        }
        CardListAdapter cardListAdapter2 = this.adapter;
        if (cardListAdapter2 == null) {
            com.google.android.material.datepicker.d_2.f0("adapter");
            throw null;
        }
        recyclerView3.setAdapter(cardListAdapter2);
        CardListAdapter cardListAdapter3 = this.adapter;
        if (cardListAdapter3 == null) {
            com.google.android.material.datepicker.d_2.f0("adapter");
            throw null;
        }
        // DragCallback wraps the adapter and TouchHelper attaches to rvList, so drag gestures on
        // the list are routed to the same adapter that renders it.
        DragCallback dragCallback = new DragCallback(cardListAdapter3);
        TouchHelper touchHelper = new TouchHelper(dragCallback);
        RecyclerView recyclerView4 = this.rvList;
        if (recyclerView4 == null) {
            com.google.android.material.datepicker.d_2.f0("rvList");
            throw null;
        }
        touchHelper.attachToRecyclerView(recyclerView4);
        CardListAdapter cardListAdapter4 = this.adapter;
        if (cardListAdapter4 == null) {
            com.google.android.material.datepicker.d_2.f0("adapter");
            throw null;
        }
        ItemClickListener longClickCallback = new ItemClickListener(0, this);
        // Both switches assign the same value whatever viewType holds: changeListener always gets
        // ItemClickListener with code 0 and clickListener always gets code 3.
        int mode = cardListAdapter4.viewType;
        switch (mode) {
            case 0:
                cardListAdapter4.changeListener = longClickCallback;
                break;
            default:
                cardListAdapter4.changeListener = longClickCallback;
                break;
        }
        ItemClickListener clickCallback = new ItemClickListener(3, this);
        switch (mode) {
            case 0:
                cardListAdapter4.clickListener = clickCallback;
                break;
            default:
                cardListAdapter4.clickListener = clickCallback;
                break;
        }
        ImageView imageView = this.ivAdd;
        if (imageView == null) {
            com.google.android.material.datepicker.d_2.f0("ivAdd");
            throw null;
        }
        // The add icon delegates to ActionClickListener with code 0, holding this fragment.
        imageView.setOnClickListener(new ActionClickListener(0, this));
        CardListViewModel cardListViewModel = this.viewModel;
        if (cardListViewModel == null) {
            com.google.android.material.datepicker.d_2.f0("viewModel");
            throw null;
        }
        androidx.lifecycle.j0_2 list = cardListViewModel.list;
        // The observer is registered against the owner returned by o rather than against the
        // fragment itself, with BindingCallback code 4 wrapped in ObserverWrapper code 5.
        androidx.fragment.app.k1_2 lifecycleOwner = o();
        BindingCallback itemClickListener = new BindingCallback(4, this);
        list.d(lifecycleOwner, new ObserverWrapper(5, itemClickListener));
        CardListViewModel cardListViewModel2 = this.viewModel;
        // The load runs with whatever bookId x stored; if the arguments lacked BOOK_ID the getInt
        // default makes it 0.
        if (cardListViewModel2 != null) {
            com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(cardListViewModel2), null, 0, new EntryByIdLoad(this.bookId, cardListViewModel2, null), 3);
        } else {
            com.google.android.material.datepicker.d_2.f0("viewModel");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(R.style.FullView);
        this.viewModel = (CardListViewModel) new ViewModelLoader(this).get(CardListViewModel.class);
        BaseBundle arguments = this.m;
        // Arguments may be absent, in which case bookId keeps its field default of 0.
        if (arguments != null) {
            this.bookId = arguments.getInt("BOOK_ID", 0);
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        com.google.android.material.datepicker.d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.chapter_list, viewGroup, false);
    }
}
