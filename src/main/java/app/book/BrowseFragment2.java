package app.book;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import admin.ui.ItemClickListener;
import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.ui.base.BaseFragment;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import app.ui.menu.FocusWidthListener;
import cache.AppGlobals;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BrowseFragment2 extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Book whose cards are shown. It is 0 unless x finds BOOK_ID in the bundle, and it is used in
     * the browse-mode key, the card query and the relations built on remove.
     */
    public int bookId;
    /**
     * Search mode index that starts at 0; the pattern icon advances it through 0, 1 and 2 and then
     * wraps back.
     */
    public int browseMode;
    public TextView cancelText;
    public TextView checkAllText;
    public TextView checkCountText;
    public TextView checkIntervalText;
    public TextView contentCountText;
    public RelativeLayout defaultBar;
    public RecyclerView listView;
    public TextView memoryText;
    public TextView removeText;
    public RelativeLayout selectBar;
    /**
     * Denominator of the count text. updateCheckCount prints it as is, so the text shows 0 here
     * until something assigns it.
     */
    public int totalCount;
    public ItemsViewModel viewModel;
    public EditText keywordEdit;
    public ImageView patternIcon;
    public CardAdapter adapter;
    public LinearLayout actionBar;
    public List items = CollectionsKt.emptyList();
    public int savedMode;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // browse mode stored per book
        StringBuilder sb = new StringBuilder("BROWSE_MODE_ALL_BOOK_");
        // With bookId 7 the key becomes BROWSE_MODE_ALL_BOOK_7, and 0 is passed as the fallback
        // value for a key that is absent.
        sb.append(bookId);
        String key = sb.toString();
        d_2.o(key, "key");
        KeyValueStore keyValueStore = AppGlobals.keyValueStore;
        // AppGlobals.keyValueStore must be set before this view is built; if it is null, d_2.f0 is
        // called with "kv" and throw null follows.
        if (keyValueStore == null) {
            d_2.f0("kv");
            throw null;
        }
        savedMode = keyValueStore.getInt(key, 0);
        View findViewById = view.findViewById(R.id.default_bar);
        d_2.n(findViewById, "view.findViewById(R.id.default_bar)");
        defaultBar = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.select_bar);
        d_2.n(findViewById2, "view.findViewById(R.id.select_bar)");
        selectBar = (RelativeLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.et_keyword);
        d_2.n(findViewById3, "view.findViewById(R.id.et_keyword)");
        keywordEdit = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_pattern);
        d_2.n(findViewById4, "view.findViewById(R.id.iv_pattern)");
        patternIcon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.rv_list);
        d_2.n(findViewById5, "view.findViewById(R.id.rv_list)");
        listView = (RecyclerView) findViewById5;
        View findViewById6 = view.findViewById(R.id.action_bar);
        d_2.n(findViewById6, "view.findViewById(R.id.action_bar)");
        actionBar = (LinearLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_content_count);
        d_2.n(findViewById7, "view.findViewById(R.id.tv_content_count)");
        contentCountText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_check_count);
        d_2.n(findViewById8, "view.findViewById(R.id.tv_check_count)");
        checkCountText = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tv_cancel);
        d_2.n(findViewById9, "view.findViewById(R.id.tv_cancel)");
        cancelText = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.tv_check_interval);
        d_2.n(findViewById10, "view.findViewById(R.id.tv_check_interval)");
        checkIntervalText = (TextView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tv_check_all);
        d_2.n(findViewById11, "view.findViewById(R.id.tv_check_all)");
        checkAllText = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.tv_remove);
        d_2.n(findViewById12, "view.findViewById(R.id.tv_remove)");
        removeText = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.tv_memory);
        d_2.n(findViewById13, "view.findViewById(R.id.tv_memory)");
        memoryText = (TextView) findViewById13;
        // The adapter is created before the RecyclerView or any listener uses it, because every
        // later step reads this field.
        adapter = new CardAdapter(0);
        RecyclerView recyclerView = listView;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        // The layout is vertical and not reversed, so cards run top to bottom in adapter order.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = listView;
        if (recyclerView2 == null) {
            d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        recyclerView2.addItemDecoration(new DividerDecoration(context));
        RecyclerView recyclerView3 = listView;
        if (recyclerView3 == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter adapter = this.adapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView3.setAdapter(adapter);
        CardAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Click and long click go to ItemClickListener with the codes 4 and 2. Selection changes
        // go to RefreshCallback kind 0, which calls updateCheckCount on this fragment.
        adapter2.setOnItemClickListener(new ItemClickListener(4, this));
        CardAdapter adapter3 = this.adapter;
        if (adapter3 == null) {
            d_2.f0("adapter");
            throw null;
        }
        adapter3.setOnItemLongClickListener(new ItemClickListener(2, this));
        CardAdapter adapter4 = this.adapter;
        if (adapter4 == null) {
            d_2.f0("adapter");
            throw null;
        }
        adapter4.setSelectionListener(new RefreshCallback(this, 0));
        EditText keywordEdit = this.keywordEdit;
        if (keywordEdit == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        keywordEdit.setOnFocusChangeListener(new FocusWidthListener(1, this));
        TextView keywordEdit2 = this.keywordEdit;
        if (keywordEdit2 == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        keywordEdit2.addTextChangedListener(new x2_2(4, this));
        ImageView patternIcon = this.patternIcon;
        if (patternIcon == null) {
            d_2.f0("ivPattern");
            throw null;
        }
        // Indices 0 to 5 select the branch in ToolbarClickListener. 0 cycles the search mode, 1
        // toggles selection mode, 2 selects all and 3 selects a range. 4 builds book relations for
        // the selected cards, and 5 turns them into memories.
        patternIcon.setOnClickListener(new ToolbarClickListener(this, 0));
        TextView cancelText = this.cancelText;
        if (cancelText == null) {
            d_2.f0("tvCancel");
            throw null;
        }
        cancelText.setOnClickListener(new ToolbarClickListener(this, 1));
        TextView checkAllText = this.checkAllText;
        if (checkAllText == null) {
            d_2.f0("tvCheckAll");
            throw null;
        }
        checkAllText.setOnClickListener(new ToolbarClickListener(this, 2));
        TextView checkIntervalText = this.checkIntervalText;
        if (checkIntervalText == null) {
            d_2.f0("tvCheckInterval");
            throw null;
        }
        checkIntervalText.setOnClickListener(new ToolbarClickListener(this, 3));
        TextView removeText = this.removeText;
        if (removeText == null) {
            d_2.f0("tvRemove");
            throw null;
        }
        removeText.setOnClickListener(new ToolbarClickListener(this, 4));
        TextView memoryText = this.memoryText;
        if (memoryText == null) {
            d_2.f0("tvMemory");
            throw null;
        }
        memoryText.setOnClickListener(new ToolbarClickListener(this, 5));
        ItemsViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The items observer is attached before ObserveCardsCollect is launched for bookId.
        j0_2 liveData = viewModel.items;
        k1_2 lifecycleOwner = o();
        BindingCallback callback = new BindingCallback(5, this);
        liveData.d(lifecycleOwner, new ObserverWrapper(6, callback));
        ItemsViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        int bookId = this.bookId;
        d_2.M(AppHelpersKt.getViewModelScope(viewModel2), null, 0, new ObserveCardsCollect(bookId, viewModel2, null), 3);
    }

    /**
     * Shows the selected count over totalCount; for example, 3 selected of 20 gives 3/20.
     * getSelectedCards must return an ArrayList, since its result is cast to one before size() is
     * read.
     */
    public final void updateCheckCount() {
        CardAdapter adapter = this.adapter;
        if (adapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        int size = ((ArrayList) adapter.getSelectedCards()).size();
        TextView textView = checkCountText;
        if (textView != null) {
            textView.setText(size + "/" + totalCount);
        } else {
            d_2.f0("tvCheckCount");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        viewModel = (ItemsViewModel) new t9.q0_2(this).d(ItemsViewModel.class);
        BaseBundle arguments = this.m;
        // Without a bundle in m, bookId stays 0, and a bundle that lacks BOOK_ID also yields 0
        // through getInt's default.
        if (arguments != null) {
            bookId = arguments.getInt("BOOK_ID", 0);
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492895, viewGroup, false);
    }
}
