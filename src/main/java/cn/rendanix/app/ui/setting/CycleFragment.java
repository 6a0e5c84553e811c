package cn.rendanix.app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.MultiTypeAdapter;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.manager.MemoryCycleListType;
import cn.rendanix.app.widget.Toolbar;

import collections.EmptyList;

import com.google.android.material.datepicker.d_2;
import com.google.gson.reflect.TypeToken;

import app.settings.handler.CycleFragmentClickListener;

import java.util.List;

import json.GsonHelper;

import preset.DefaultCycles;

import app.ui.recite.ItemClickDispatcher;

import util.LayerBaseView;

public final class CycleFragment extends y_2 {
    public static final int INITIAL_VALUE = 0;
    public List cycles = EmptyList.INSTANCE;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(2);
    public RecyclerView rvCycle;
    public Toolbar toolbar;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493013, container, false);
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        String stringValue = AppGlobals.kv.getString("cycle_list", "");
        List arrayList;
        if (!d_2.d(stringValue, "")) {

            // The TypeToken subclass supplies the complete generic list type, so fromJson receives
            // more than the bare List class.
            TypeToken listType = new MemoryCycleListType();
            Object fromJson = new GsonHelper().fromJson(stringValue, listType.getType());
            d_2.n(fromJson, "{\n            val listTy\u2026(str, listType)\n        }");
            arrayList = (List) fromJson;
        } else {
            // An empty stored string, which is also the default when the key is missing, takes
            // this branch. Wrapping the array in a new ArrayList gives a resizable list instead of
            // the fixed-size view that Arrays.asList returns.
            arrayList = new java.util.ArrayList<>(java.util.Arrays.asList(DefaultCycles.DEFAULT_CYCLES));
        }
        cycles = arrayList;

        View result = view.findViewById(R.id.toolbar);
        d_2.n(result, "view.findViewById(R.id.toolbar)");
        toolbar = (Toolbar) result;
        result = view.findViewById(R.id.rv_cycle);
        d_2.n(result, "view.findViewById(R.id.rv_cycle)");
        rvCycle = (RecyclerView) result;
        toolbar.setBackButtonOnClickListener(new CycleFragmentClickListener(this, 0));
        toolbar.setAddButtonOnClickListener(new CycleFragmentClickListener(this, 1));

        ItemClickDispatcher dispatcher = new ItemClickDispatcher(15, this);
        MultiTypeAdapter adapter = this.adapter;
        adapter.setListener(dispatcher);
        rvCycle.setAdapter(adapter);
        k();
        rvCycle.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        // The adapter receives the same list object that is kept in cycles.
        adapter.setItems(cycles);
    }
}
