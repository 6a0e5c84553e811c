package app.clean.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import admin.ui.ItemClickListener;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import app.book.RefreshCallback;

import app.cards.CardAdapter;

import collections.EmptyList;

import com.google.android.material.datepicker.d_2;

import app.ui.decor.DividerDecoration;

import app.dictionary.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.ui.menu.FocusWidthListener;

import app.quiz.CallbackObserver;

import app.ui.recite.ItemClickDispatcher;

import app.state.AppState;

import viewmodel.ViewModelProvider;

public final class CleanResultFragment extends BaseFragment {
    public static final int DEFAULT_MODE;
    /**
     * Denominator of the check-count label; it reads 0 until something assigns it.
     */
    public int totalCount;
    public int selectedCount;
    /**
     * Read from the POSITION argument in x; it stays 0 when there are no arguments or no such key.
     */
    public int position;
    /**
     * Starts as the shared EmptyList.INSTANCE rather than null.
     */
    public List items = EmptyList.INSTANCE;
    public CleanResultViewModel viewModel;
    /**
     * Created in I; before that it is null, and every access in this class checks for that and
     * throws.
     */
    public CardAdapter adapter;
    /**
     * Widget fields stay null until y binds them from the inflated layout.
     */
    public TextView tvDelete;
    public TextView tvCancel;
    public TextView tvCheckAll;
    public TextView tvCheckInterval;
    public TextView tvMemory;
    public TextView tvContentCount;
    public TextView tvCheckCount;
    public LinearLayout actionBar;
    public RelativeLayout selectBar;
    public RelativeLayout defaultBar;
    public EditText etKeyword;
    public RecyclerView rvList;
    public ImageView ivPattern;

    static {
        DEFAULT_MODE = 0;
    }

    public static final void updateCheckCount(CleanResultFragment fragment) {
        CardAdapter cardAdapter = fragment.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        int size = ((ArrayList) cardAdapter.getSelectedCards()).size();
        TextView textView = fragment.tvCheckCount;
        if (textView != null) {
            textView.setText(size + "/" + fragment.totalCount);
        } else {
            d_2.f0("tvCheckCount");
            throw null;
        }
    }
    @Override
    public final void I(View view) {
     d_2.o(view, "view");
        // A new adapter is made on every call, replacing any earlier one, so the listeners below
        // are attached to this new instance.
        adapter = new CardAdapter(1);
        RecyclerView recyclerView = rvList;
        if (recyclerView == null) {
           d_2.f0("rvList");
            throw null;
        }
        k();
        // Vertical and not reversed, so the first card sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView decoratedList = rvList;
        if (decoratedList == null) {
         d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        decoratedList.addItemDecoration(new DividerDecoration(context));
        RecyclerView adaptedList = rvList;
        if (adaptedList == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter listAdapter = adapter;
        if (listAdapter == null) {
             d_2.f0("adapter");
            throw null;
        }
        adaptedList.setAdapter(listAdapter);
        CardAdapter clickAdapter = adapter;
        if (clickAdapter == null) {
        d_2.f0("adapter");
            throw null;
        }
        // Click, long-click and selection events from the adapter go to helper objects that are
        // each given this fragment.
        clickAdapter.setOnItemClickListener(new ItemClickDispatcher(6, this));
        CardAdapter longClickAdapter = adapter;
        if (longClickAdapter == null) {
             d_2.f0("adapter");
            throw null;
        }
        longClickAdapter.setOnItemLongClickListener(new ItemClickListener(8, this));
        CardAdapter selectionAdapter = adapter;
        if (selectionAdapter == null) {
           d_2.f0("adapter");
            throw null;
        }
        selectionAdapter.setSelectionListener(new RefreshCallback(this, 4));
        EditText editText = etKeyword;
        if (editText == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        editText.setOnFocusChangeListener(new FocusWidthListener(8, this));
        EditText keywordInput = etKeyword;
        if (keywordInput == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        keywordInput.addTextChangedListener(new x2_2(19, this));
        ImageView imageView = ivPattern;
        if (imageView == null) {
            d_2.f0("ivPattern");
            throw null;
        }
        // Each of the six tappable views gets its own CardActionListener; only the second
        // argument, 0 through 5, differs between them.
        imageView.setOnClickListener(new CardActionListener(this, 0));
        TextView cancelView = tvCancel;
        if (cancelView == null) {
            d_2.f0("tvCancel");
            throw null;
        }
        cancelView.setOnClickListener(new CardActionListener(this, 1));
        TextView checkAllView = tvCheckAll;
        if (checkAllView == null) {
            d_2.f0("tvCheckAll");
            throw null;
        }
        checkAllView.setOnClickListener(new CardActionListener(this, 2));
        TextView checkIntervalView = tvCheckInterval;
        if (checkIntervalView == null) {
         d_2.f0("tvCheckInterval");
            throw null;
        }
        checkIntervalView.setOnClickListener(new CardActionListener(this, 3));
        TextView deleteView = tvDelete;
        if (deleteView == null) {
         d_2.f0("tvDelete");
            throw null;
        }
        deleteView.setOnClickListener(new CardActionListener(this, 4));
        TextView memoryView = tvMemory;
        if (memoryView == null) {
       d_2.f0("tvMemory");
            throw null;
        }
        memoryView.setOnClickListener(new CardActionListener(this, 5));
        // Registers on the shared AppState.liveData an observer wrapping a ResultCallback that
        // holds this fragment, passing o() as the first argument.
        AppState.liveData.d(o(), new CallbackObserver(27, new ResultCallback(11, this)));
    }

    @Override
    public final void x(Bundle bundle) {
        // The superclass runs first, before the view model or arguments are touched.
        super.x(bundle);
        X(2132017904);
        // Built on this fragment with CleanResultViewModel as the requested class.
        this.viewModel = (CleanResultViewModel) new ViewModelProvider(this).get(CleanResultViewModel.class);
        // The bundle from m may be null; getInt returns 0 when the POSITION key is absent.
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.position = arguments.getInt("POSITION");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        // With attachToRoot false the inflated tree is not added to viewGroup here; it is returned
        // for the caller to attach.
        View view = layoutInflater.inflate(2131492988, viewGroup, false);
        View toolbarView = view.findViewById(2131297242);
        d_2.n(toolbarView, "findViewById(R.id.toolbar)");
        // Each cast assumes the layout declares that widget type under the id; a different type
        // throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout)toolbarView;
        View defaultBarView = view.findViewById(2131296502);
        d_2.n(defaultBarView, "findViewById(R.id.default_bar)");
        defaultBar = (RelativeLayout)defaultBarView;
        View selectBarView = view.findViewById(2131297124);
        d_2.n(selectBarView, "findViewById(R.id.select_bar)");
        selectBar = (RelativeLayout)selectBarView;
        View actionBarView = view.findViewById(2131296313);
        d_2.n(actionBarView, "findViewById(R.id.action_bar)");
        actionBar = (LinearLayout)actionBarView;
        View rvListView = view.findViewById(2131297064);
        d_2.n(rvListView, "findViewById(R.id.rv_list)");
        rvList = (RecyclerView)rvListView;
        View etKeywordView = view.findViewById(2131296566);
        d_2.n(etKeywordView, "findViewById(R.id.et_keyword)");
        etKeyword = (EditText)etKeywordView;
        View ivPatternView = view.findViewById(2131296708);
        d_2.n(ivPatternView, "findViewById(R.id.iv_pattern)");
        ivPattern = (ImageView)ivPatternView;
        View tvContentCountView = view.findViewById(2131297297);
        d_2.n(tvContentCountView, "findViewById(R.id.tv_content_count)");
        tvContentCount = (TextView)tvContentCountView;
        View tvCheckCountView = view.findViewById(2131297288);
        d_2.n(tvCheckCountView, "findViewById(R.id.tv_check_count)");
        tvCheckCount = (TextView)tvCheckCountView;
        View tvCancelView = view.findViewById(2131297281);
        d_2.n(tvCancelView, "findViewById(R.id.tv_cancel)");
        tvCancel = (TextView)tvCancelView;
        View tvCheckIntervalView = view.findViewById(2131297289);
        d_2.n(tvCheckIntervalView, "findViewById(R.id.tv_check_interval)");
        tvCheckInterval = (TextView)tvCheckIntervalView;
        View tvCheckAllView = view.findViewById(2131297287);
        d_2.n(tvCheckAllView, "findViewById(R.id.tv_check_all)");
        tvCheckAll = (TextView)tvCheckAllView;
        View tvDeleteView = view.findViewById(2131297305);
        d_2.n(tvDeleteView, "findViewById(R.id.tv_delete)");
        tvDelete = (TextView)tvDeleteView;
        View tvMemoryView = view.findViewById(2131297334);
        d_2.n(tvMemoryView, "findViewById(R.id.tv_memory)");
        tvMemory = (TextView)tvMemoryView;
        return view;
    }
}
