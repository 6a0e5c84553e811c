package app.book;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import base.BaseFragment;
import app.ui.binding.BindingCallback;
import app.cards.CardAdapter;
import cn.rendanix.app.R;
import collections.EmptyItemList;
import com.google.android.material.datepicker.d_2;
import app.ui.decor.DividerDecoration;
import app.ui.flow.ObserverWrapper;
import admin.ui.ItemClickListener;
import lifecycle.ViewModelLoader;
import app.ui.menu.FocusWidthListener;
import app.state.AppState;

import java.util.List;

public final class ManageFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Shown while selection mode is off; ActionClickListener5 action 1 swaps it with selectBar and
     * actionBar.
     */
    public RelativeLayout defaultBar = null;
    public RelativeLayout selectBar = null;
    public RecyclerView rvList = null;
    /**
     * Set only in I, so these hold null until the view has been created.
     */
    public LinearLayout actionBar;
    public EditText etKeyword;
    public ImageView ivPattern;
    public TextView contentCountView;
    public TextView checkCountView;
    public TextView cancelView;
    public TextView checkIntervalView;
    public TextView checkAllView;
    public TextView deleteView;
    public TextView memoryView;

    /**
     * Replaced by a new CardAdapter on every call to I.
     */
    public CardAdapter adapter;
    public BookViewModelStub viewModel;
    /**
     * Read from the POSITION argument in onCreate; stays 0 when no arguments are set.
     */
    public int position;
    /**
     * Total shown after the slash by updateCheckCount.
     */
    public int maxCount;
    /**
     * Current keyword search pattern, kept within 0 to 2 by ActionClickListener5 action 0.
     */
    public int pattern;
    /**
     * Starts as the shared EmptyItemList instance rather than null.
     */
    public List items;

    public ManageFragment() {
        this.items = EmptyItemList.INSTANCE;
    }

    /**
     * Writes the selected-card count over maxCount into the check-count view; for example, 3
     * selected with maxCount 20 shows "3/20". The count is read fresh from the adapter on each
     * call, so it can run after any change to the selection.
     */
    public static final void updateCheckCount(
            ManageFragment this_updateCheckCount
    ) {
        final CardAdapter adapter = this_updateCheckCount.adapter;
        if (null != adapter) {
            List count = adapter.getSelectedCards();
            final int size = count.size();
            TextView textView = this_updateCheckCount.checkCountView;
            if (null != textView) {
                textView.setText(size + "/" + this_updateCheckCount.maxCount);
                return;
            }
            d_2.f0("tvCheckCount");
            throw null;
        }
        d_2.f0("adapter");
        throw null;
    }

    /**
     * Binds the views first, then wires the list and listeners in an order the later steps rely
     * on. The adapter must exist before it goes on the recycler and gets its click and selection
     * callbacks, and each view must be stored before its listener is attached. Each wiring step
     * checks its field, and a null field stops the remaining setup with an exception.
     */
    @Override
    public void I(View view) {
        FrameLayout toolbar = (FrameLayout) androidx.activity.e_2.k(view, "view", R.id.toolbar,
                "view.findViewById(R.id.toolbar)"
        );

        View findViewById = view.findViewById(R.id.default_bar);
        d_2.n(findViewById, "view.findViewById(R.id.default_bar)");
        defaultBar = (RelativeLayout) findViewById;

        findViewById = view.findViewById(R.id.select_bar);
        d_2.n(findViewById, "view.findViewById(R.id.select_bar)");
        selectBar = (RelativeLayout) findViewById;

        findViewById = view.findViewById(R.id.rv_list);
        d_2.n(findViewById, "view.findViewById(R.id.rv_list)");
        rvList = (RecyclerView) findViewById;

        findViewById = view.findViewById(R.id.action_bar);
        d_2.n(findViewById, "view.findViewById(R.id.action_bar)");
        actionBar = (LinearLayout) findViewById;

        findViewById = view.findViewById(R.id.et_keyword);
        d_2.n(findViewById, "view.findViewById(R.id.et_keyword)");
        etKeyword = (EditText) findViewById;

        final View findViewById2 = view.findViewById(R.id.iv_pattern);
        d_2.n(findViewById2, "view.findViewById(R.id.iv_pattern)");
        ivPattern = (ImageView) findViewById2;


        final View findViewById3 = view.findViewById(R.id.tv_content_count);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_content_count)");
        contentCountView = (TextView) findViewById3;

        findViewById = view.findViewById(R.id.tv_check_count);
        d_2.n(findViewById, "view.findViewById(R.id.tv_check_count)");
        checkCountView = (TextView) findViewById;

        findViewById = view.findViewById(R.id.tv_cancel);
        d_2.n(findViewById, "view.findViewById(R.id.tv_cancel)");
        cancelView = (TextView) findViewById;

        findViewById = view.findViewById(R.id.tv_check_interval);
        d_2.n(findViewById, "view.findViewById(R.id.tv_check_interval)");
        checkIntervalView = (TextView) findViewById;

        findViewById = view.findViewById(R.id.tv_check_all);
        d_2.n(findViewById, "view.findViewById(R.id.tv_check_all)");
        checkAllView = (TextView) findViewById;

        findViewById = view.findViewById(R.id.tv_delete);
        d_2.n(findViewById, "view.findViewById(R.id.tv_delete)");
        deleteView = (TextView) findViewById;

        findViewById = view.findViewById(R.id.tv_memory);
        d_2.n(findViewById, "view.findViewById(R.id.tv_memory)");
        memoryView = (TextView) findViewById;


        // Created anew on each call, replacing any adapter left from an earlier view.
        this.adapter = new CardAdapter(1);

        // Vertical and not reversed, so the first card sits at the top.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(k(), RecyclerView.VERTICAL, false);
        final RecyclerView listView = this.rvList;
        if (null != this.rvList) {
            this.requireContext();
            listView.setLayoutManager(linearLayoutManager);

            final DividerDecoration dividerDecoration;
            final Context context = this.requireContext();
            // Adds a divider between rows, built from the fragment's context.
            dividerDecoration = new DividerDecoration(context);
            this.rvList.addItemDecoration(dividerDecoration);

            final RecyclerView recyclerView = this.rvList;
            final CardAdapter cardAdapter = this.adapter;
            if (null != cardAdapter) {
                recyclerView.setAdapter(cardAdapter);

                final ItemClickListener onItemClick;
                // Item clicks and long clicks go to ItemClickListener instances that keep a
                // reference to this fragment.
                onItemClick = new ItemClickListener(11, this);
                this.adapter.setOnItemClickListener(onItemClick);

                final ItemClickListener onItemLongClick;
                onItemLongClick = new ItemClickListener(4, this);
                this.adapter.setOnItemLongClickListener(onItemLongClick);

                final RefreshCallback refreshCallback = new RefreshCallback(this, 2);
                // Selection changes on the adapter are reported to a RefreshCallback holding this
                // fragment.
                this.adapter.setSelectionListener(refreshCallback);

                final android.widget.TextView.OnFocusChangeListener focusListener;
                // The keyword field gets a focus listener and a text watcher, both built with this
                // fragment; the watcher is added alongside any others already on the field.
                focusListener = new FocusWidthListener(3, this);
                final EditText editText = this.etKeyword;
                if (null != editText) {
                    editText.setOnFocusChangeListener(focusListener);

                    final TextWatcher keywordWatcher = new x2_2(6, this);
                    final EditText editText2 = this.etKeyword;
                    if (null != editText2) {
                        editText2.addTextChangedListener(keywordWatcher);

                        ImageView imageView = this.ivPattern;
                        if (null == imageView) {
                            d_2.f0("ivPattern");
                            throw null;
                        }
                        final ActionClickListener5 listener;
                        // Numbers 0 to 5 choose the ActionClickListener5 branch for the pattern
                        // icon, cancel, check all, check interval, delete and memory views, so
                        // changing a number here changes what that view does.
                        listener = new ActionClickListener5(this, 0);
                        imageView.setOnClickListener(listener);

                        TextView textView = this.cancelView;
                        if (null == textView) {
                            d_2.f0("tvCancel");
                            throw null;
                        }
                        final ActionClickListener5 listener2;
                        listener2 = new ActionClickListener5(this, 1);
                        textView.setOnClickListener(listener2);

                        TextView checkAll = this.checkAllView;
                        if (null == checkAll) {
                            d_2.f0("tvCheckAll");
                            throw null;
                        }
                        final ActionClickListener5 listener3;
                        listener3 = new ActionClickListener5(this, 2);
                        checkAll.setOnClickListener(listener3);

                        TextView tv = this.checkIntervalView;
                        if (null == tv) {
                            d_2.f0("tvCheckInterval");
                            throw null;
                        }
                        final ActionClickListener5 listener4;
                        listener4 = new ActionClickListener5(this, 3);
                        tv.setOnClickListener(listener4);

                        View view2 = this.deleteView;
                        if (null == view2) {
                            d_2.f0("tvDelete");
                            throw null;
                        }
                        final ActionClickListener5 listener5;
                        listener5 = new ActionClickListener5(this, 4);
                        view2.setOnClickListener(listener5);

                        View el = this.memoryView;
                        if (null == el) {
                            d_2.f0("tvMemory");
                            throw null;
                        }
                        final ActionClickListener5 listener6;
                        listener6 = new ActionClickListener5(this, 5);
                        el.setOnClickListener(listener6);

                        // Observes the shared app state for the lifetime of the view
                        final j0_2 liveData = AppState.liveData;
                        final k1_2 owner = this.o();
                        final BindingCallback bindingCallback;
                        bindingCallback = new BindingCallback(11, this);
                        liveData.d(owner, new ObserverWrapper(13, bindingCallback));
                        return;
                    }
                    d_2.f0("etKeyword");
                    throw null;
                }
                d_2.f0("etKeyword");
                throw null;
            }

            d_2.f0("adapter");
            throw null;
        }

        // Reached when rvList is null, before any adapter or listener has been attached.
        d_2.f0("rvList");
        throw null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.X(2132017904);

        final ViewModelLoader observable;
        // The view model comes from a ViewModelLoader over this fragment and is kept for
        // ActionClickListener5 actions 4 and 5.
        observable = new ViewModelLoader(this);
        final Object viewModel = observable.get(BookViewModelStub.class);
        this.viewModel = (BookViewModelStub) viewModel;

        // A bundle that lacks POSITION gives 0 from getInt, the same result as having no
        // arguments.
        BaseBundle arguments = this.m;
        if (arguments != null) {
            this.position = arguments.getInt("POSITION");
        }
    }

    /**
     * Inflates against container's layout parameters without attaching to it, leaving the caller
     * to add the returned view.
     */
    @Override
    public View y(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        d_2.o(inflater, "inflater");

        return inflater.inflate(2131492988,
                container, false
        );
    }

}
