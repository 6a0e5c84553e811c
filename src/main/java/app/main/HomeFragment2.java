package app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;
import app.base.BaseFragment;
import app.quiz.CallbackObserver;
import app.ui.adapter.BookAdapter;
import app.ui.decor.SpaceDecoration;
import app.ui.recite.ItemClickDispatcher;
import app.ui.touch.ItemTouchCallback;
import cn.rendanix.app.R;
import com.google.android.material.datepicker.d_2;
import coroutines.ViewModelScopes;
import lifecycle.ViewModelProvider;

public final class HomeFragment2 extends BaseFragment {

    public static final int DEFAULT_MODE;
    public HomeViewModel viewModel;
    public final BookAdapter bookAdapter = new BookAdapter();

    public ImageView ivStore;
    public ImageView ivMore;

    /**
     * These counter views are looked up in I, and this class sets no text on them. The
     * CountObserver instances receive this fragment and so can reach them.
     */
    public TextView tvPlanNum;
    public TextView tvLearnNum;
    public TextView tvReviewNum;
    public TextView tvMemory;
    public RecyclerView rvBook;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void I(View view) {
        FrameLayout toolbar = (FrameLayout) androidx.activity.e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        // Each findViewById result is passed to d_2.n with the text of the lookup before it is
        // cast. The casts assume the layout's ids refer to these widget types.
        View view1 = view.findViewById(R.id.iv_store);
        d_2.n(view1, "view.findViewById(R.id.iv_store)");
        this.ivStore = (ImageView) view1;
        View view2 = view.findViewById(R.id.iv_more);
        d_2.n(view2, "view.findViewById(R.id.iv_more)");
        this.ivMore = (ImageView) view2;

        View view3 = view.findViewById(R.id.tv_plan_num);
        d_2.n(view3, "view.findViewById(R.id.tv_plan_num)");
        this.tvPlanNum = (TextView) view3;
        View view4 = view.findViewById(R.id.tv_learn_num);
        d_2.n(view4, "view.findViewById(R.id.tv_learn_num)");
        this.tvLearnNum = (TextView) view4;
        View view5 = view.findViewById(R.id.tv_review_num);
        d_2.n(view5, "view.findViewById(R.id.tv_review_num)");
        this.tvReviewNum = (TextView) view5;
        View view6 = view.findViewById(R.id.tv_memory);
        d_2.n(view6, "view.findViewById(R.id.tv_memory)");
        this.tvMemory = (TextView) view6;

        View view7 = view.findViewById(R.id.rv_book);
        d_2.n(view7, "view.findViewById(R.id.rv_book)");
        // Assigns rvBook and keeps it in a local in one step. The grid that follows puts 3 items
        // in each row.
        RecyclerView bufferActivity = this.rvBook = (RecyclerView) view7;
        k();
        bufferActivity.setLayoutManager(new GridLayoutManager(k(), 3));
        RecyclerView rvBook = this.rvBook;
        if (rvBook != null) {
            rvBook.addItemDecoration(new SpaceDecoration(90));
            RecyclerView rvBook2 = this.rvBook;
            if (rvBook2 != null) {
                BookAdapter bookAdapter = this.bookAdapter;
                rvBook2.setAdapter(bookAdapter);
                // The dispatcher and listeners each take an integer tag plus this fragment: 7 for
                // clicks, 2 for the change listener and 9 for the menu listener.
                bookAdapter.clickListener = new ItemClickDispatcher(7, this);
                // ItemTouchCallback wraps the same adapter. Attaching the ItemTouchHelper to
                // rvBook routes drag and swipe gestures on the grid through that callback.
                ItemTouchCallback itemTouchCallback = new ItemTouchCallback(bookAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
                RecyclerView rvBook3 = this.rvBook;
                if (rvBook3 != null) {
                    itemTouchHelper.attachToRecyclerView(rvBook3);
                    bookAdapter.changeListener = new admin.ui.ItemClickListener(2, this);
                    bookAdapter.menuListener = new admin.ui.ItemClickListener(9, this);

                    View tvMemory = this.tvMemory;
                    if (tvMemory != null) {
                        // NavClickListener gets 0 for tvMemory, 1 for ivStore and 2 for ivMore,
                        // and the index picks the action for each view.
                        tvMemory.setOnClickListener(new NavClickListener(this, 0));

                        View ivStore = this.ivStore;
                        if (ivStore != null) {
                            ivStore.setOnClickListener(new NavClickListener(this, 1));
                            View ivMore = this.ivMore;
                            if (ivMore != null) {
                                ivMore.setOnClickListener(new NavClickListener(this, 2));

                                HomeViewModel viewModel1 = this.viewModel;
                                if (viewModel1 != null) {
                                    // Each observer is a CountObserver wrapped in a
                                    // CallbackObserver tagged 28. CountObserver gets index 0 for
                                    // cards, 1 for notes, 2 for count and 3 for status, so the
                                    // index decides which value it handles. LearnStatsEmitter
                                    // writes cards, MemoryStatsEmitter writes notes and BookSorter
                                    // writes status.
                                    viewModel1.cards.observe(o(),
                                            new app.quiz.CallbackObserver(28,
                                                    new CountObserver(this, 0))
                                    );

                                    HomeViewModel viewModel2 = this.viewModel;
                                    if (viewModel2 != null) {
                                        viewModel2.notes.observe(o(),
                                                            new app.quiz.CallbackObserver(28,
                                                                    new CountObserver(this, 1))
                                        );


                                        HomeViewModel viewModel3 = this.viewModel;
                                        if (viewModel3 != null) {
                                            viewModel3.count.observe(o(),
                                                                new app.quiz.CallbackObserver(28,
                                                                        new CountObserver(this, 2))
                                            );

                                            HomeViewModel viewModel4 = this.viewModel;
                                            if (viewModel4 != null) {
                                                viewModel4.status.observe(o(),
                                                                    new app.quiz.CallbackObserver(28,
                                                                            new CountObserver(this, 3))
                                                );


                                                HomeViewModel viewModel5 = this.viewModel;
                                                if (viewModel5 != null) {
                                                    // All four observers are registered before any
                                                    // coroutine launches. The Sync, Load, Observe and
                                                    // Save coroutines then launch in that order on the
                                                    // view model's scope; viewModel5 and viewModel6 are
                                                    // two reads of the same field.
                                                    d_2.M(ViewModelScopes.getViewModelScope(viewModel5), null, 0, new SyncCoroutine(viewModel5, null), 3);
                                                    HomeViewModel viewModel6 = this.viewModel;
                                                    if (viewModel6 != null) {
                                                        d_2.M(ViewModelScopes.getViewModelScope(viewModel6), null, 0, new LoadCoroutine(viewModel6, null), 3);
                                                        d_2.M(ViewModelScopes.getViewModelScope(viewModel6), null, 0, new ObserveCoroutine(viewModel6, null), 3);
                                                        d_2.M(ViewModelScopes.getViewModelScope(viewModel6), null, 0, new SaveCoroutine(viewModel6, null), 3);
                                                        return;
                                                    }
                                                    d_2.f0("viewModel");
                                                    throw null;
                                                }
                                                d_2.f0("viewModel");
                                                throw null;
                                            }
                                            d_2.f0("viewModel");
                                            throw null;
                                        }
                                        d_2.f0("viewModel");
                                        throw null;
                                    }
                                    d_2.f0("viewModel");
                                    throw null;
                                }
                                d_2.f0("viewModel");
                                throw null;
                            }
                            d_2.f0("ivMore");
                            throw null;
                        }
                        d_2.f0("ivSearch");
                        throw null;
                    }
                    d_2.f0("tvMemory");
                    throw null;
                }
                d_2.f0("rvBook");
                throw null;
            }

        }
        d_2.f0("rvBook");
        throw null;
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (HomeViewModel) new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // Inflates the home layout against container without attaching it (attachToRoot is false),
        // so the inflated view is returned rather than added to container here.
        return inflater.inflate(2131492972, container, false);
    }
}
