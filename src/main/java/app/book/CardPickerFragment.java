package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import admin.ui.ItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.SelectableAdapter;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import cn.rendanix.app.R;
import viewmodel.ViewModelLoader;

public final class CardPickerFragment extends BaseFragment {
    public static final int BASE_POS = 0;
    public SelectableAdapter adapter;
    public int bookId;
    public int cardId;
    public LinearLayoutManager layoutManager;
    public RecyclerView rvList;
    public TextView tvConfirm;
    public WrongListViewModel viewModel;

    @Override
    public final void I(View view) {
        this.rvList = (RecyclerView) androidx.activity.e_2.k(view, "view", R.id.rv_list, "findViewById(R.id.rv_list)");
        View findViewById = view.findViewById(R.id.tv_confirm);
        com.google.android.material.datepicker.d_2.n(findViewById, "findViewById(R.id.tv_confirm)");
        this.tvConfirm = (TextView) findViewById;
        // The adapter and layout manager are created fresh on each call and kept in fields, so
        // later null checks refer to these instances.
        this.adapter = new SelectableAdapter(0);
        k();
        this.layoutManager = new LinearLayoutManager(k(), RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            com.google.android.material.datepicker.d_2.f0("rvList");
            throw null;
        }
        SelectableAdapter selectableAdapter = this.adapter;
        if (selectableAdapter == null) {
            com.google.android.material.datepicker.d_2.f0("adapter");
            throw null;
        }
        recyclerView.setAdapter(selectableAdapter);
        RecyclerView recyclerView2 = this.rvList;
        if (recyclerView2 == null) {
            com.google.android.material.datepicker.d_2.f0("rvList");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            com.google.android.material.datepicker.d_2.f0("layoutManager");
            throw null;
        }
        recyclerView2.setLayoutManager(linearLayoutManager);
        SelectableAdapter selectableAdapter2 = this.adapter;
        if (selectableAdapter2 == null) {
            com.google.android.material.datepicker.d_2.f0("adapter");
            throw null;
        }
        // Item clicks go to ItemClickListener with code 16 and the confirm button to
        // ActionClickListener with code 4, both holding this fragment.
        selectableAdapter2.setListener(new ItemClickListener(16, this));
        TextView textView = this.tvConfirm;
        if (textView == null) {
            com.google.android.material.datepicker.d_2.f0("tvConfirm");
            throw null;
        }
        textView.setOnClickListener(new ActionClickListener(4, this));
        WrongListViewModel wrongListViewModel = this.viewModel;
        if (wrongListViewModel == null) {
            com.google.android.material.datepicker.d_2.f0("viewModel");
            throw null;
        }
        androidx.lifecycle.j0_2 list = wrongListViewModel.list;
        list.removeObservers(this);
        callback.DataCallback itemClickListener = new callback.DataCallback(13, this);
        list.d(this, new ObserverWrapper(17, itemClickListener));
        WrongListViewModel wrongListViewModel2 = this.viewModel;
        if (wrongListViewModel2 != null) {
            // The load is started only after the observer is attached, with bookId as read in x;
            // with no arguments that id is 0.
            com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(wrongListViewModel2), null, 0, new RowByIdLoad(this.bookId, wrongListViewModel2, null), 3);
        } else {
            com.google.android.material.datepicker.d_2.f0("viewModel");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(R.style.FullView);
        this.viewModel = (WrongListViewModel) new ViewModelLoader(this).get(WrongListViewModel.class);
        BaseBundle arguments = this.m;
        // With no arguments both ids keep their default of 0, and Bundle.getInt also yields 0 for
        // a missing key, so a bundle without CARD_ID leaves cardId at 0.
        if (arguments != null) {
            this.cardId = arguments.getInt("CARD_ID");
            this.bookId = arguments.getInt("BOOK_ID");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        com.google.android.material.datepicker.d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.card_pick, viewGroup, false);
    }
}
