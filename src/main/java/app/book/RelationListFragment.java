package app.book;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import admin.ui.ItemClickListener;
import androidx.activity.e_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MultiTypeAdapter;
import app.support.AppHelpersKt;
import app.ui.base.BaseFragment;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

public final class RelationListFragment extends BaseFragment {
    public RecyclerView listView;
    public MultiTypeAdapter adapter;
    public TagsViewModel viewModel;
    public int bookId;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        this.viewModel = (TagsViewModel) new t9.q0_2(this).d(TagsViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.bookId = arguments.getInt("BOOK_ID", 0);
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131493045, viewGroup, false);
    }

    @Override
    public final void I(View view) {
        FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
        View findViewById = view.findViewById(R.id.rv_list);
        d_2.n(findViewById, "view.findViewById(R.id.rv_list)");
        this.listView = (RecyclerView) findViewById;
        // 3 is passed straight to MultiTypeAdapter's constructor, and the adapter must exist
        // before setAdapter and setClickListener below read it.
        this.adapter = new MultiTypeAdapter(3);
        RecyclerView recyclerView = this.listView;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.listView;
        if (recyclerView2 == null) {
            d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        recyclerView2.addItemDecoration(new DividerDecoration(context));
        RecyclerView recyclerView3 = this.listView;
        if (recyclerView3 == null) {
            d_2.f0("rvList");
            throw null;
        }
        MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView3.setAdapter(adapter);
        MultiTypeAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Clicks go to ItemClickListener with code 9 and this fragment, and the tags observer is
        // wrapped with ObserverWrapper code 11.
        adapter2.setClickListener(new ItemClickListener(9, this));
        TagsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        j0_2 liveData = viewModel.tags;
        k1_2 lifecycleOwner = o();
        BindingCallback callback = new BindingCallback(9, this);
        liveData.d(lifecycleOwner, new ObserverWrapper(11, callback));
        TagsViewModel viewModel2 = this.viewModel;
        // The observer is attached before the collect starts, and the else branch is taken only
        // when viewModel is still null.
        if (viewModel2 != null) {
            int bookId = this.bookId;
            d_2.M(AppHelpersKt.getViewModelScope(viewModel2), null, 0, new CollectDistinctIds(bookId, viewModel2, null), 3);
        } else {
            d_2.f0("viewModel");
            throw null;
        }
    }
}
