package app.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;
import app.adapter.MultiTypeAdapter;
import app.ui.decor.DividerDecoration;

import s6.BaseFragment;

public final class FlexListFragment extends BaseFragment {
    public RecyclerView listView;
    public MultiTypeAdapter adapter;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(2131492962, container, false);
        View listViewView = view.findViewById(2131297064);
        d_2.n(listViewView, "findViewById(R.id.rv_list)");
        this.listView = (RecyclerView)listViewView;
        return view;
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        this.adapter = new MultiTypeAdapter(1);
        RecyclerView recycler = this.listView;
        if (recycler == null) {
            d_2.f0("rvList");
            throw null;
        }

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this.k());
        // In the flexbox library, 0 is FlexDirection.ROW and 3 is JustifyContent.SPACE_BETWEEN.
        // Items therefore run along a row, with the free space placed between them.
        manager.setFlexDirection(0);
        manager.setJustifyContent(3);
        recycler.setLayoutManager(manager);
        recycler = this.listView;
        if (recycler == null) {
            d_2.f0("rvList");
            throw null;
        }

        Context context = this.k();
        recycler.addItemDecoration(new DividerDecoration(context));
        recycler = this.listView;
        if (recycler == null) {
            d_2.f0("rvList");
            throw null;
        }

        MultiTypeAdapter typeAdapter = this.adapter;
        if (typeAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }

        recycler.setAdapter(typeAdapter);
        typeAdapter = this.adapter;
        if (typeAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }

        // Clicks on items go to an ItemClickListener built with 2 and this fragment.
        typeAdapter.setClickListener(new ItemClickListener(2, this));
        typeAdapter = this.adapter;
        if (typeAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }

        typeAdapter.setItems(AppState.items);
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.X(2132017904);
    }
}
