package app.book;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.MultiItemAdapter;
import app.support.AppHelpersKt;
import app.ui.binding.BindingCallback;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import callback.DataCallback;
import com.google.android.material.datepicker.d_2;
import viewmodel.ViewModelGetter;

public final class CardPickerFragment2 extends BaseFragment {
    public static final int COMPANION;
    /**
     * Read with getInt and no default, so a missing BOOK_ID gives 0, and that 0 is still passed to
     * the load task.
     */
    public int bookId;
    public TextView tvConfirm;
    public RecyclerView rvList;
    public MultiItemAdapter adapter;
    public RelationViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public int cardId;

    static {
        COMPANION = 0;
    }

    /**
     * Loading starts only at the end, after the adapter, layout manager and observer are in place.
     */
    @Override
    public final void I(View view) {
        this.rvList = (RecyclerView) e_2.k(view, "view", 2131297064, "view.findViewById(R.id.rv_list)");
        View confirmView = view.findViewById(2131297295);
        d_2.n(confirmView, "view.findViewById(R.id.tv_confirm)");
        this.tvConfirm = (TextView) confirmView;
        this.adapter = new MultiItemAdapter(0);
        k();
        this.layoutManager = new LinearLayoutManager(k(), RecyclerView.VERTICAL, false);
        RecyclerView adapterList = this.rvList;
        if (adapterList == null) {
            d_2.f0("rvList");
            throw null;
        }
        MultiItemAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        adapterList.setAdapter(listAdapter);
        RecyclerView layoutList = this.rvList;
        if (layoutList == null) {
            d_2.f0("rvList");
            throw null;
        }
        LinearLayoutManager manager = this.layoutManager;
        if (manager == null) {
            d_2.f0("layoutManager");
            throw null;
        }
        layoutList.setLayoutManager(manager);
        MultiItemAdapter clickAdapter = this.adapter;
        if (clickAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Item clicks go to ItemClickListener kind 13 and the confirm button to
        // ActionClickListener kind 2, each holding this fragment.
        clickAdapter.setListener(new admin.ui.ItemClickListener(13, this));
        View confirmButton = this.tvConfirm;
        if (confirmButton == null) {
            d_2.f0("tvConfirm");
            throw null;
        }
        confirmButton.setOnClickListener(new ActionClickListener(2, this));
        RelationViewModel observedModel = this.viewModel;
        if (observedModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        LiveData liveData = observedModel.liveData;
        liveData.removeObservers(this);
        DataCallback callback = new DataCallback(12, this);
        liveData.observe(this, new ObserverWrapper(15, callback));
        RelationViewModel loadingModel = this.viewModel;
        if (loadingModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        int id = bookId;
        d_2.M(AppHelpersKt.getViewModelScope(loadingModel), null, 0, new CardPickerLoadTask(id, loadingModel, null), 3);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        viewModel = (RelationViewModel) new ViewModelGetter(this).get(RelationViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            // A missing key reads as 0. With no arguments at all, both ids keep their previous
            // values.
            cardId = arguments.getInt("CARD_ID");
            bookId = arguments.getInt("BOOK_ID");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492979, group, false);
    }
}
