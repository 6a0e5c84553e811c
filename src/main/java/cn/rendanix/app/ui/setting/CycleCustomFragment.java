package cn.rendanix.app.ui.setting;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.book.MultiTypeAdapter;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Cycle;

import com.google.android.material.datepicker.d_2;

import app.ui.decor.DividerDecoration;

import app.settings.handler.CycleCustomClickListener;

public final class CycleCustomFragment extends y_2 {
    public static final int INITIAL_VALUE = 0;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(1);
    public ImageView ivAdd;
    public Cycle cycle;
    /**
     * Index handed to AppGlobals.getCycle; it stays 0 unless x found a "POSITION" entry.
     */
    public int position;
    public RecyclerView rvNode;
    public TextView tvConfirm;
    public TextView tvTitle;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492990, container, false);
    }

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        cycle = AppGlobals.getCycle(position);

        View result = view.findViewById(R.id.iv_back);
        d_2.n(result, "view.findViewById(R.id.iv_back)");
        ImageView imageView = (ImageView) result;

        result = view.findViewById(R.id.tv_confirm);
        d_2.n(result, "view.findViewById(R.id.tv_confirm)");
        tvConfirm = (TextView) result;

        result = view.findViewById(R.id.tv_title);
        d_2.n(result, "view.findViewById(R.id.tv_title)");
        tvTitle = (TextView) result;

        result = view.findViewById(R.id.rv_node);
        d_2.n(result, "view.findViewById(R.id.rv_node)");
        rvNode = (RecyclerView) result;

        result = view.findViewById(R.id.iv_add);
        d_2.n(result, "view.findViewById(R.id.iv_add)");
        ivAdd = (ImageView) result;

        TextView textView = tvTitle;

        String name = cycle.getName();
        textView.setText(name);

        tvConfirm.setOnClickListener(new CycleCustomClickListener(this, 0));

        ivAdd.setOnClickListener(new CycleCustomClickListener(this, 1));

        RecyclerView recyclerView = rvNode;

        MultiTypeAdapter adapter = this.adapter;
        recyclerView.setAdapter(adapter);

        k();
        rvNode.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        rvNode.addItemDecoration(new DividerDecoration(k()));

        // The rows come from cycle.getData() and are set only after the adapter, the layout
        // manager and the divider are in place.
        adapter.setItems(cycle.getData());
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);

        BaseBundle arguments = this.m;
        if (arguments != null) {
            // getInt yields 0 when the key is absent, so arguments without "POSITION" select index
            // 0.
            position = arguments.getInt("POSITION");
        }
    }

}
