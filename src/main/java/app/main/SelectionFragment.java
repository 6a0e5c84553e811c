package app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;
import app.card.editor.FragmentObserver;
import app.cards.CardAdapter2;
import app.ui.decor.DividerDecoration;
import app.ui.recite.ItemClickDispatcher;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import coroutines.ViewModelScopes;
import lifecycle.ViewModelProvider;

public final class SelectionFragment extends androidx.fragment.app.y_2 {

    public static final int DEFAULT_MODE;

    public TextView tvCancel;
    public TextView tvCheckAll;
    public TextView tvRemove;
    public TextView tvMemory;

    public CardAdapter2 adapter;
    public StatsViewModel viewModel;

    public RecyclerView rvList;
    public LinearLayout actionBar;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void E() {
        K = true;
        StatsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            d_2.M(ViewModelScopes.getViewModelScope(viewModel), null, 0, new WeakCardsCoroutine(viewModel, null), 3);
        } else {
            d_2.f0("viewModel");
            throw null;
        }
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        this.adapter = new CardAdapter2(2);

        RecyclerView recyclerView = this.rvList;
        if (recyclerView != null) {
            k();
            // The list is vertical and not reversed. DividerDecoration is built from the same k()
            // result.
            recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
            RecyclerView recyclerView2 = this.rvList;
            if (recyclerView2 != null) {
                Context k = k();
                recyclerView2.addItemDecoration(new DividerDecoration(k));
                RecyclerView recyclerView3 = this.rvList;
                if (recyclerView3 != null) {
                    CardAdapter2 cardAdapter2 = this.adapter;
                    if (cardAdapter2 != null) {
                        recyclerView3.setAdapter(cardAdapter2);

                        CardAdapter2 cardAdapter3 = this.adapter;
                        if (cardAdapter3 != null) {
                            // The click dispatcher gets tag 9 and the long-click listener gets tag
                            // 10, and both receive this fragment.
                            cardAdapter3.setListener(new ItemClickDispatcher(9, this));
                            cardAdapter3 = this.adapter;
                            if (cardAdapter3 != null) {
                                cardAdapter3.longListener = new admin.ui.ItemClickListener(10, this);
                                View tvCancel = this.tvCancel;
                                if (tvCancel != null) {
                                    // Modes 0 to 3 connect tvCancel, tvCheckAll, tvRemove and
                                    // tvMemory to ActionClickListener's toggle, select-all,
                                    // Wrong-save and Memory-save branches.
                                    tvCancel.setOnClickListener(new ActionClickListener(this, 0));
                                    View tvCheckAll = this.tvCheckAll;
                                    if (tvCheckAll != null) {
                                        tvCheckAll.setOnClickListener(new ActionClickListener(this, 1));

                                        View tvRemove = this.tvRemove;
                                        if (tvRemove != null) {
                                            tvRemove.setOnClickListener(new ActionClickListener(this, 2));
                                            View tvMemory = this.tvMemory;
                                            if (tvMemory != null) {
                                                tvMemory.setOnClickListener(new ActionClickListener(this, 3));


                                                StatsViewModel viewModel = this.viewModel;
                                                if (viewModel != null) {
                                                    // FragmentObserver tagged 6 handles items updates.
                                                    // WrongListEmitter is one writer of items.
                                                    viewModel.items.observe(o(),
                                                                new FragmentObserver(6, this)
                                                    );
                                                    StatsViewModel viewModel2 = this.viewModel;
                                                    if (viewModel2 != null) {
                                                        // The coroutine launches only after the items
                                                        // observer has been registered.
                                                        d_2.M(ViewModelScopes.getViewModelScope(viewModel2), null, 0, new WeakCardsCoroutine(viewModel2, null), 3);
                                                        return;
                                                    }
                                                    d_2.f0("viewModel");
                                                    throw null;
                                                }
                                                d_2.f0("viewModel");
                                                throw null;
                                            }
                                            d_2.f0("tvMemory");
                                            throw null;
                                        }
                                        d_2.f0("tvRemove");
                                        throw null;
                                    }
                                    d_2.f0("tvCheckAll");
                                    throw null;
                                }
                                d_2.f0("tvCancel");
                                throw null;
                            }
                            d_2.f0("adapter");
                            throw null;
                        }
                        d_2.f0("adapter");
                        throw null;
                    }
                    d_2.f0("adapter");
                    throw null;
                }
                d_2.f0("rvList");
                throw null;
            }
            d_2.f0("rvList");
            throw null;
        }
        d_2.f0("rvList");
        throw null;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (StatsViewModel) new ViewModelProvider(this).get(StatsViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131493128, container, false);
        View view1 = view.findViewById(R.id.rv_list);
        d_2.n(view1, "findViewById(R.id.rv_list)");
        this.rvList = (RecyclerView) view1;
        view1 = view.findViewById(R.id.action_bar);
        d_2.n(view1, "findViewById(R.id.action_bar)");
        this.actionBar = (LinearLayout) view1;
        view1 = view.findViewById(R.id.tv_cancel);
        d_2.n(view1, "findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) view1;
        view1 = view.findViewById(R.id.tv_check_all);
        d_2.n(view1, "findViewById(R.id.tv_check_all)");
        this.tvCheckAll = (TextView) view1;
        view1 = view.findViewById(R.id.tv_remove);
        d_2.n(view1, "findViewById(R.id.tv_remove)");
        this.tvRemove = (TextView) view1;
        view1 = view.findViewById(R.id.tv_memory);
        d_2.n(view1, "findViewById(R.id.tv_memory)");
        this.tvMemory = (TextView) view1;

        return view;
    }
}
