package app.book;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.k1_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardAdapter;
import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.ui.binding.BindingCallback;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import cache.AppGlobals;
import callback.DataCallback;
import com.google.android.material.datepicker.d_2;
import viewmodel.ViewModelGetter;

import java.util.ArrayList;

public final class BookBrowseFragment2 extends BaseFragment {
    public static final int COMPANION;
    public static final int DEFAULT_MODE = 0;
    public static final int INSTANCE = DEFAULT_MODE;
    public TextView tvCheckInterval;
    public TextView tvCheckAll;
    public TextView tvRemove;
    public CardAdapter adapter;
    public BookBrowseViewModel viewModel;
    /**
     * Denominator of the counter text in updateCheckCount. This class only reads it.
     */
    public int totalCount;
    /**
     * Book whose cards are listed. It is 0 when BOOK_ID is missing, and it also forms the per-book
     * key for the remembered browse mode.
     */
    public int bookId;
    public int browseMode;
    public RelativeLayout defaultBar;
    public RelativeLayout selectBar;
    public LinearLayout actionBar;
    public RecyclerView rvList;
    public TextView tvCheckCount;
    public TextView tvCancel;

    static {
        COMPANION = 0;
    }

    /**
     * Relies on x having set viewModel and bookId first. If viewModel is still null, the method
     * ends with an exception only after all views and listeners are already set up.
     */
    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        // One key per book: bookId 12 gives "BROWSE_MODE_MEMORY_BOOK_12". Every screen opened
        // without a BOOK_ID shares the key ending in 0.
        String key = "BROWSE_MODE_MEMORY_BOOK_" + bookId;
        d_2.o(key, "key");
        KeyValueStore kv = AppGlobals.kv;
        // AppGlobals.kv must already be set. If it is null, the method ends with an exception
        // before any view is looked up.
        if (kv == null) {
            d_2.f0("kv");
            throw null;
        }
        browseMode = kv.getInt(key, 0);
        // Each lookup goes through d_2.n with a message naming the expected id and is then cast. A
        // view of another type makes the cast throw ClassCastException.
        View defaultBarView = view.findViewById(2131296502);
        d_2.n(defaultBarView, "view.findViewById(R.id.default_bar)");
        defaultBar = (RelativeLayout) defaultBarView;
        View selectBarView = view.findViewById(2131297124);
        d_2.n(selectBarView, "view.findViewById(R.id.select_bar)");
        selectBar = (RelativeLayout) selectBarView;
        View listView = view.findViewById(2131297064);
        d_2.n(listView, "view.findViewById(R.id.rv_list)");
        this.rvList = (RecyclerView) listView;
        View actionBarView = view.findViewById(2131296313);
        d_2.n(actionBarView, "view.findViewById(R.id.action_bar)");
        actionBar = (LinearLayout) actionBarView;
        View checkCountView = view.findViewById(2131297288);
        d_2.n(checkCountView, "view.findViewById(R.id.tv_check_count)");
        tvCheckCount = (TextView) checkCountView;
        View cancelView = view.findViewById(2131297281);
        d_2.n(cancelView, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) cancelView;
        View checkIntervalView = view.findViewById(2131297289);
        d_2.n(checkIntervalView, "view.findViewById(R.id.tv_check_interval)");
        tvCheckInterval = (TextView) checkIntervalView;
        View checkAllView = view.findViewById(2131297287);
        d_2.n(checkAllView, "view.findViewById(R.id.tv_check_all)");
        tvCheckAll = (TextView) checkAllView;
        View removeView = view.findViewById(2131297366);
        d_2.n(removeView, "view.findViewById(R.id.tv_remove)");
        tvRemove = (TextView) removeView;
        // A new adapter is made on every call, so the listeners below must be attached to it
        // again, which this method does.
        adapter = new CardAdapter(0);
        RecyclerView layoutList = this.rvList;
        if (layoutList == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        // Vertical and not reversed, so the first card is drawn at the top.
        layoutList.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView decoratedList = this.rvList;
        if (decoratedList == null) {
            d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        decoratedList.addItemDecoration(new DividerDecoration(context));
        RecyclerView adapterList = this.rvList;
        if (adapterList == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter listAdapter = adapter;
        if (listAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        adapterList.setAdapter(listAdapter);
        CardAdapter clickAdapter = adapter;
        if (clickAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Taps and long presses share ItemClickListener, told apart by kind 7 and kind 3. Both
        // hold this fragment.
        clickAdapter.setOnItemClickListener(new admin.ui.ItemClickListener(7, this));
        CardAdapter longClickAdapter = adapter;
        if (longClickAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        longClickAdapter.setOnItemLongClickListener(new admin.ui.ItemClickListener(3, this));
        CardAdapter checkAdapter = adapter;
        if (checkAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // RefreshCallback kind 1 receives the adapter's selection changes, holding this fragment.
        checkAdapter.setSelectionListener(new RefreshCallback(this, 1));
        View cancelButton = this.tvCancel;
        if (cancelButton == null) {
            d_2.f0("tvCancel");
            throw null;
        }
        // The four bar buttons share BookBrowseClickListener, with kinds 0 to 3 set on cancel,
        // check all, check interval and remove in that order.
        cancelButton.setOnClickListener(new BookBrowseClickListener(this, 0));
        View checkAllButton = tvCheckAll;
        if (checkAllButton == null) {
            d_2.f0("tvCheckAll");
            throw null;
        }
        checkAllButton.setOnClickListener(new BookBrowseClickListener(this, 1));
        View checkIntervalButton = tvCheckInterval;
        if (checkIntervalButton == null) {
            d_2.f0("tvCheckInterval");
            throw null;
        }
        checkIntervalButton.setOnClickListener(new BookBrowseClickListener(this, 2));
        View removeButton = tvRemove;
        if (removeButton == null) {
            d_2.f0("tvRemove");
            throw null;
        }
        removeButton.setOnClickListener(new BookBrowseClickListener(this, 3));
        BookBrowseViewModel observedModel = viewModel;
        if (observedModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        LiveData list = observedModel.list;
        // The observer is tied to the owner from o(), not to the fragment itself. The callback is
        // DataCallback kind 7 wrapped in ObserverWrapper kind 9.
        k1_2 owner = o();
        DataCallback callback = new DataCallback(7, this);
        list.observe(owner, new ObserverWrapper(9, callback));
        BookBrowseViewModel loadingModel = viewModel;
        if (loadingModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // bookId is copied before the task is built, so the task uses the value current at this
        // call.
        int id = bookId;
        // Load the book's cards in the view model's scope.
        d_2.M(AppHelpersKt.getViewModelScope(loadingModel), null, 0, new BookBrowseLoadTask(id, loadingModel, null), 3);
    }

    /**
     * Shows selected over total: 3 selected cards with totalCount 20 gives "3/20". The cast
     * expects getSelectedCards to return an ArrayList, and both adapter and tvCheckCount must
     * already be set by I.
     */
    public final void updateCheckCount() {
        CardAdapter cardAdapter = adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        int size = ((ArrayList) cardAdapter.getSelectedCards()).size();
        TextView countView = this.tvCheckCount;
        if (countView == null) {
            d_2.f0("tvCheckCount");
            throw null;
        }
        countView.setText(size + "/" + totalCount);
    }

    /**
     * Runs the superclass step, calls X with a fixed id, and takes the view model from a
     * ViewModelGetter built on this fragment. BOOK_ID defaults to 0. With no arguments at all,
     * bookId keeps its previous value.
     */
    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        X(2132017904);
        viewModel = (BookBrowseViewModel) new ViewModelGetter(this).get(BookBrowseViewModel.class);
        BaseBundle arguments = this.m;
        if (arguments != null) {
            bookId = arguments.getInt("BOOK_ID", 0);
        }
    }

    /**
     * Inflates the fixed layout with attachToRoot false, so group only supplies layout parameters
     * and the view is not added to it here.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup group) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492900, group, false);
    }
}
