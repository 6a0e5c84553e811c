package cn.rendanix.app.ui.webdav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;
import androidx.fragment.app.k0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ResultCallback;
import app.data.loader.WebDavAdapter;
import app.lifecycle.ViewModelResolver;
import app.main.DelegatingObserver;
import app.ui.recite.ItemClickDispatcher;
import app.webdav.ToolbarClickListener;
import app.webdav.WebDavViewModel;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import admin.ui.ItemClickListener;

import java.util.ArrayList;



/**
 * WebDav
 */
public final class WebDavFragment extends y_2 {
    public static final int DEFAULT_INDEX = 0;
    public Toolbar toolbar;
    public WebDavViewModel viewModel;
    public RecyclerView rvCycle;
    public final WebDavAdapter cycleAdapter = new WebDavAdapter(1);
    public final ArrayList<String> urls = new ArrayList<>();

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        viewModel = (WebDavViewModel) new ViewModelResolver(this).get(WebDavViewModel.class);
        // Passing this as the lifecycle owner ties the callback to the fragment, so the dispatcher
        // drops it when the fragment is destroyed.
        M().getOnBackPressedDispatcher().addCallback(this, new k0_2(this));
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131493055, container, false);
    }

    @Override
    public final void I(View view) {
        // An absent key yields the empty default, which is still added and then loaded.
        urls.add(String.valueOf(AppGlobals.kv.getString("webdav_url", "")));
        View findViewById = view.findViewById(R.id.toolbar);
        toolbar = (Toolbar) findViewById;
        View findViewById2 = view.findViewById(R.id.rv_cycle);
        rvCycle = (RecyclerView) findViewById2;
        toolbar.setBackButtonOnClickListener(new ToolbarClickListener(this, 0));
        toolbar.setAddButtonOnClickListener(new ToolbarClickListener(this, 1));
        toolbar.setMoreButtonOnClickListener(new ToolbarClickListener(this, 2));
        WebDavAdapter webDavAdapter = cycleAdapter;
        // Both adapter listeners are filled in before the adapter is attached to the list.
        webDavAdapter.itemClickDispatcher = new ItemClickDispatcher(24, this);
        webDavAdapter.longClickListener = new ItemClickListener(14, this);
        rvCycle.setAdapter(webDavAdapter);
        k();
        // The list is vertical and not reversed.
        rvCycle.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        // LiveData removes this observer by itself when the owner returned by o() is destroyed.
        viewModel.urlLiveData.observe(o(),
            new DelegatingObserver(28, new ResultCallback(2, this)));
        // last throws on an empty list, which cannot happen here because urls got an entry at the
        // start of this method.
        viewModel.load((String) kotlin.collections.CollectionsKt.last(urls));
    }
}
