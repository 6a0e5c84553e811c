/*
 * Shows a book's content entries in a list, with selection controls. The J override gets the
 * BookContentViewModel from n0_2 and reads ARG_BOOK_ID from j_3 into bookId. The b0 override then
 * finds the views, attaches a BookContentAdapter with item, selection and count listeners, and
 * binds five text buttons to one indexed click listener. It then attaches an observer to
 * viewModel.contents and finally hands bookId to viewModel.bookId. Public static helpers take the
 * fragment as an argument to expose its action bar and adapter and to refresh the selection
 * counter.
 */
package cn.rendanix.app.view.book.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;

import shared.app.ui.view.adapter.book.BookContentAdapter;
import shared.app.ui.view.page.bookcontent.BookContentObserver;
import shared.app.ui.view.page.bookcontent.BookContentViewModel;
import shared.app.ui.view.page.bookcontent.BookCountListener;
import shared.app.ui.view.page.bookcontent.BookItemClickListener;
import shared.app.ui.view.page.bookcontent.BookSelectionListener;

import o0.o.n0_2;

import unnamed.BookContentClickListener;

public final class BookContentFragment extends p0.c.a.a.h.d {
    public LinearLayout actionBar;
    public LinearLayout selectBar;
    public BookContentAdapter adapter;
    public TextView tvCount;
    public TextView tvCheckCount, tvMemory;
    public TextView tvDelete, tvCheckAll, tvCheckInterval, tvCancel;
    public RecyclerView rvList;
    public BookContentViewModel viewModel;
    /**
     * J only assigns this from j_3, with a default of 0, so it stays 0 when there is no arguments
     * bundle or the bundle lacks ARG_BOOK_ID.
     */
    public int bookId;
    /**
     * In this class these are read only by updateCheckCount, which joins them into the selection
     * counter text.
     */
    public int totalCount, checkedCount;

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        // dialog style and theme
        x0(0, 2131952173);
        // viewModel is assigned only here, so b0's use of viewModel.contents and viewModel.bookId
        // depends on J having run before it.
        viewModel = (BookContentViewModel) new n0_2(this).a(BookContentViewModel.class);
        final Bundle args = j_3;
        // A missing key yields 0 through the default argument, and a null j_3 leaves bookId at 0
        // for a new instance.
        if (args != null) bookId = args.getInt("ARG_BOOK_ID", 0);
    }

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492897, container, false);
    }

    @Override
    public void b0(View view, Bundle savedInstanceState) {
        selectBar = view.findViewById(R.id.select_bar);
        rvList = view.findViewById(R.id.rv_list);
        actionBar = view.findViewById(R.id.action_bar);
        tvCount = view.findViewById(R.id.tv_count);
        tvCheckCount = view.findViewById(R.id.tv_check_count);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCheckInterval = view.findViewById(R.id.tv_check_interval);
        tvCheckAll = view.findViewById(R.id.tv_check_all);
        tvDelete = view.findViewById(R.id.tv_delete);
        tvMemory = view.findViewById(R.id.tv_memory);

        adapter = new BookContentAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(j()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BookItemClickListener(this));
        adapter.setOnSelectListener(new BookSelectionListener(this));
        adapter.setOnCountChangeListener(new BookCountListener(this));
        // each index picks one action of the shared click listener
        tvCancel.setOnClickListener(new BookContentClickListener(0, this));
        // The indices run in order: 0 is cancel, 1 is check-all, 2 is check-interval, 3 is delete
        // and 4 is memory.
        tvCheckAll.setOnClickListener(new BookContentClickListener(1, this));
        tvCheckInterval.setOnClickListener(new BookContentClickListener(2, this));
        tvDelete.setOnClickListener(new BookContentClickListener(3, this));
        tvMemory.setOnClickListener(new BookContentClickListener(4, this));

        viewModel.contents.f(y(), new BookContentObserver(this));
        // bookId is passed on even when it is 0, unlike the exercise screens, which skip a zero
        // id. It is handed over only after the observer on the previous line is attached.
        viewModel.bookId.l(bookId);
    }

    /**
     * Writes checked over total into tvCheckCount. For example, checkedCount 3 and totalCount 10
     * show "3/10". It needs b0 to have run first, since tvCheckCount is only set there.
     */
    public static final void updateCheckCount(BookContentFragment fragment) {
        final TextView tvCheckCount = fragment.tvCheckCount;
        tvCheckCount.setText(fragment.checkedCount + "/" + fragment.totalCount);
    }

    /**
     * Static accessor that takes the fragment explicitly and returns the action bar found in b0,
     * or null before b0 has run.
     */
    public static final LinearLayout getActionBar(BookContentFragment fragment) {
        return fragment.actionBar;
    }

    /**
     * Static accessor for the adapter created in b0, which is null until then.
     */
    public static final BookContentAdapter getAdapter(BookContentFragment fragment) {
        return fragment.adapter;
    }
}
