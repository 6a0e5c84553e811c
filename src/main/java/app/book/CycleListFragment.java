/*
 * Shows a list of cycles in a RecyclerView. I(View) loads the cycles from the "cycle_list" entry
 * of the global key-value store and parses it as JSON; its other branch uses the list built from
 * DefaultCycles.defaults. It then wires the add button and the item listener and sets up the list
 * with a vertical layout and dividers. The cycles are handed to the adapter last.
 */
package app.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import admin.ui.ItemClickListener;
import app.ui.decor.DividerDecoration;
import base.BaseFragment;
import base.LayerBaseView;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.manager.MemoryCycleListType;
import com.google.android.material.datepicker.d_2;
import com.google.gson.reflect.TypeToken;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.support.KeyValueStore;
import cycles.DefaultCycles;
import json.GsonHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CycleListFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    public ImageView addButton;
    public RecyclerView cycleList;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(0);

    public List cycles = CollectionsKt.emptyList();

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.X(2132017904);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492991, container, false);
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        List CyclesList;
        KeyValueStore kv = AppGlobals.kv;
        if (kv == null) {
            d_2.f0("kv");
            throw null;
        }
        String str = kv.getString("cycle_list", "");
        // Only this branch parses stored JSON, using the generic list Type from
        // MemoryCycleListType so the parser knows the element type. The other branch builds the
        // list from DefaultCycles.defaults.
        if (!d_2.d(str, "")) {
            TypeToken listType = new MemoryCycleListType();
            GsonHelper gson = new GsonHelper();
            Object fromJson = gson.fromJson(str, listType.getType());
            d_2.n(fromJson, "{\n            val listTy\u2026(str, listType)\n        }");
            CyclesList = (List) fromJson;
        } else {
            CyclesList = LayerBaseView.toList(DefaultCycles.defaults);
        }
        cycles = CyclesList;

        View findViewById = view.findViewById(R.id.toolbar);
        d_2.n(findViewById, "view.findViewById(R.id.toolbar)");
        FrameLayout toolbar = (FrameLayout) findViewById;

        View findViewById2 = view.findViewById(R.id.iv_add);
        d_2.n(findViewById2, "view.findViewById(R.id.iv_add)");
        this.addButton = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.rv_cycle);
        d_2.n(findViewById3, "view.findViewById(R.id.rv_cycle)");
        this.cycleList = (RecyclerView) findViewById3;

        ImageView imageView = this.addButton;
        if (imageView == null) {
            d_2.f0("ivAdd");
            throw null;
        }
        imageView.setOnClickListener(new ActionClickListener(3, this));

        MultiTypeAdapter multiTypeAdapter = this.adapter;
        multiTypeAdapter.setListener(new ItemClickListener(14, this));

        RecyclerView recyclerView = this.cycleList;
        if (recyclerView == null) {
            d_2.f0("rvCycle");
            throw null;
        }
        recyclerView.setAdapter(multiTypeAdapter);
        RecyclerView recyclerView2 = this.cycleList;
        if (recyclerView2 == null) {
            d_2.f0("rvCycle");
            throw null;
        }
        k();
        recyclerView2.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));

        RecyclerView recyclerView3 = this.cycleList;
        if (recyclerView3 == null) {
            d_2.f0("rvCycle");
            throw null;
        }
        Context context = this.k();
        recyclerView3.addItemDecoration(new DividerDecoration(context));

        // Items go in after the list has its adapter, layout manager and divider; they are the
        // same list object held in cycles.
        multiTypeAdapter.setItems(cycles);
    }
}
