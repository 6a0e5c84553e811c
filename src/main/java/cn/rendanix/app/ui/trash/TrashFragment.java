package cn.rendanix.app.ui.trash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.card2.LoadBooksJob;
import app.card2.TrashClickListener;
import app.card2.TrashViewModel;
import app.cards.CardAdapter;
import app.dictionary.ResultCallback;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;
import app.ui.decor.DividerDecoration;
import app.ui.recite.ItemClickDispatcher;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;

import t9.q0_2;

public final class TrashFragment extends BaseFragment {

    public CardAdapter adapter;
    public TrashViewModel viewModel;

    public Toolbar toolbar;
    public RecyclerView rvList;
    public LinearLayout actionBar;
    public TextView tvCheckAll, tvCheckInverse, tvDelete, tvRecover;

    public static final int DEFAULT_ID = 0;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        viewModel = (TrashViewModel) new q0_2(this)
                .d(TrashViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131493050, container, false);
        return view;
    }

    @Override
    public final void I(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        rvList = view.findViewById(R.id.rv_list);
        actionBar = view.findViewById(R.id.action_bar);
        tvCheckAll = view.findViewById(R.id.tv_check_all);
        tvCheckInverse = view.findViewById(R.id.tv_check_inverse);
        tvRecover = view.findViewById(R.id.tv_recover);
        tvDelete = view.findViewById(R.id.tv_delete);
        tvRecover = view.findViewById(R.id.tv_recover);

        // The adapter must exist before both item listeners below are set on it.
        adapter = new CardAdapter(1);
        k();
        rvList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvList.addItemDecoration(new DividerDecoration(k()));
        rvList.setAdapter(adapter);

        // Tap and long tap go to separate handlers, ItemClickDispatcher with 22 and
        // ItemClickListener with 13, and both hold this fragment.
        adapter.setOnItemClickListener(new ItemClickDispatcher(22, this));
        adapter.setOnItemLongClickListener(new ItemClickListener(13, this));

        // All six controls share TrashClickListener and are told apart by index: back 0, more 1,
        // check all 2, inverse 3, recover 4, delete 5. Delete and recover are wired in the reverse
        // order of their indexes.
        toolbar.setBackButtonOnClickListener(new TrashClickListener(this, 0));
        toolbar.setMoreButtonOnClickListener(new TrashClickListener(this, 1));
        tvCheckAll.setOnClickListener(new TrashClickListener(this, 2));
        tvCheckInverse.setOnClickListener(new TrashClickListener(this, 3));
        tvDelete.setOnClickListener(new TrashClickListener(this, 5));
        tvRecover.setOnClickListener(new TrashClickListener(this, 4));

        viewModel.cards.d(o(), new DelegatingObserver(16, new ResultCallback(23, this)));
        // load the trashed items within the view model's scope
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new LoadBooksJob(viewModel, null), 3);
    }
}
