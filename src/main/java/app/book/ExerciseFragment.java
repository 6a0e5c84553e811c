package app.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import admin.ui.ItemClickListener;
import app.cards.CardAdapter;
import app.support.ViewModelScopes;
import app.ui.decor.DividerDecoration;
import app.ui.menu.FocusWidthListener;
import app.ui.flow.ObserverWrapper;
import base.BaseFragment;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Exercise;
import com.google.android.material.datepicker.d_2;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExerciseFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * View fields are assigned only in I; the click listeners read them later and throw when one
     * is still null.
     */
    public EditText keywordInput;
    public ImageView patternIcon;
    public RecyclerView listView;
    public TextView inverseButton;
    public TextView allButton;
    public TextView intervalButton;
    public TextView exerciseView;

    public CardAdapter adapter;
    public ExerciseListViewModel viewModel;

    /**
     * Pattern mode, kept in 0 to 2 by ExerciseClickListener. As an int field it starts at 0, so
     * the first click on the icon moves it to mode 1.
     */
    public int patternIndex;

    /**
     * The three lists start empty, so refreshAdapter can run when only one observer has delivered
     * its list.
     */
    public List cards = CollectionsKt.emptyList();
    public List selectedCards = CollectionsKt.emptyList();
    /**
     * Holds the last list computed by refreshAdapter, which is also the list passed to setCards.
     */
    public List mergedCards = CollectionsKt.emptyList();
    public Exercise exercise;

    // Shows the cards that are not yet in the selected set.
    public static final void refreshAdapter(ExerciseFragment fragment) {
        List list = fragment.mergedCards = w7.l_2.H0(w7.l_2.D0(fragment.cards, w7.l_2.L0(fragment.selectedCards)));
        CardAdapter cardAdapter = fragment.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        cardAdapter.setCards(list);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.X(2132017904);

        Object viewModel = new t9.q0_2(this).d(ExerciseListViewModel.class);
        this.viewModel = (ExerciseListViewModel) viewModel;

        Bundle args = this.m;
        if (args != null) {
            Serializable exerciseObj = args.getSerializable("EXERCISE");
            if (exerciseObj != null) {
                this.exercise = (Exercise) exerciseObj;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned without being added to
        // container.
        return inflater.inflate(2131492935, container, false);
    }

    @Override
    public final void I(View view) {
        FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        View findViewById2 = view.findViewById(R.id.et_keyword);
        d_2.n(findViewById2, "view.findViewById(R.id.et_keyword)");
        this.keywordInput = (EditText) findViewById2;

        View findViewById3 = view.findViewById(R.id.iv_pattern);
        d_2.n(findViewById3, "view.findViewById(R.id.iv_pattern)");
        this.patternIcon = (ImageView) findViewById3;

        View findViewById4 = view.findViewById(R.id.rv_list);
        d_2.n(findViewById4, "view.findViewById(R.id.rv_list)");
        this.listView = (RecyclerView) findViewById4;

        View findViewById5 = view.findViewById(R.id.action_bar);
        d_2.n(findViewById5, "view.findViewById(R.id.action_bar)");
        LinearLayout actionBar = (LinearLayout) findViewById5;

        View findViewById6 = view.findViewById(R.id.tv_check_inverse);
        d_2.n(findViewById6, "view.findViewById(R.id.tv_check_inverse)");
        this.inverseButton = (TextView) findViewById6;

        View findViewById7 = view.findViewById(R.id.tv_check_all);
        d_2.n(findViewById7, "view.findViewById(R.id.tv_check_all)");
        this.allButton = (TextView) findViewById7;

        View findViewById8 = view.findViewById(R.id.tv_check_interval);
        d_2.n(findViewById8, "view.findViewById(R.id.tv_check_interval)");
        this.intervalButton = (TextView) findViewById8;

        View findViewById9 = view.findViewById(R.id.tv_exercise);
        d_2.n(findViewById9, "view.findViewById(R.id.tv_exercise)");
        this.exerciseView = (TextView) findViewById9;

        this.adapter = new CardAdapter(0);

        RecyclerView listView = this.listView;
        if (listView != null) {
            this.k();
            // The list is vertical and not reversed; the dividers use the Context from k().
            listView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));

            Context context = this.k();
            listView.addItemDecoration(new DividerDecoration(context));

            CardAdapter cardAdapter = this.adapter;
            if (cardAdapter != null) {
                listView.setAdapter(cardAdapter);

                CardAdapter cardAdapter2 = this.adapter;
                if (cardAdapter2 != null) {
                    // selectionMode is set here, before any list has been delivered to setCards.
                    cardAdapter2.selectionMode = true;
                    cardAdapter2.setOnItemClickListener(new ItemClickListener(15, this));

                    EditText keywordInput = this.keywordInput;
                    if (keywordInput != null) {
                        keywordInput.setOnFocusChangeListener(new FocusWidthListener(5, this));
                        EditText keywordInput2 = this.keywordInput;
                        if (keywordInput2 != null) {
                            keywordInput2.addTextChangedListener(new x2_2(9, this));

                            ImageView patternIcon = this.patternIcon;
                            if (patternIcon != null) {
                                // Listener indices: 0 icon, 1 all, 2 interval, 3 inverse, 4
                                // exercise view. Index 4 falls to ExerciseClickListener's default
                                // branch and saves the selection.
                                patternIcon.setOnClickListener(new ExerciseClickListener(this, 0));
                                TextView allButton = this.allButton;
                                if (allButton != null) {
                                    allButton.setOnClickListener(new ExerciseClickListener(this, 1));
                                    TextView intervalButton = this.intervalButton;
                                    if (intervalButton != null) {
                                        intervalButton.setOnClickListener(new ExerciseClickListener(this, 2));
                                        TextView inverseButton = this.inverseButton;
                                        if (inverseButton != null) {
                                            inverseButton.setOnClickListener(new ExerciseClickListener(this, 3));
                                            TextView exerciseView = this.exerciseView;
                                            if (exerciseView != null) {
                                                exerciseView.setOnClickListener(new ExerciseClickListener(this, 4));
                                                ExerciseListViewModel viewModel = this.viewModel;
                                                if (viewModel != null) {
                                                    // Observer 0 on exercises writes cards, and observer
                                                    // 1 on status writes selectedCards. Both are wrapped
                                                    // in ObserverWrapper and passed to d with o().
                                                    viewModel.exercises.d(this.o(), new ObserverWrapper(16, new ExerciseListObserver(this, 0)));
                                                    ExerciseListViewModel viewModel2 = this.viewModel;
                                                    if (viewModel2 != null) {
                                                        viewModel2.status.d(this.o(), new ObserverWrapper(16, new ExerciseListObserver(this, 1)));
                                                        ExerciseListViewModel viewModel3 = this.viewModel;
                                                        if (viewModel3 != null) {
                                                            Exercise exercise = this.exercise;
                                                            if (exercise != null) {
                                                                // SaveExerciseTask is handed to d_2.M before
                                                                // ExerciseRefresh. Each uses its own scope lookup,
                                                                // and both are built from the same exercise and view
                                                                // model.
                                                                d_2.M(ViewModelScopes.scopeOf(viewModel3), null, 0, new SaveExerciseTask(exercise, viewModel3, null), 3);
                                                                d_2.M(ViewModelScopes.scopeOf(viewModel3), null, 0, new ExerciseRefresh(exercise, viewModel3, null), 3);
                                                            } else {
                                                                // Reached when x found no Exercise: the views and
                                                                // listeners are already wired, but neither task is
                                                                // started.
                                                                d_2.f0("exercise");
                                                                throw null;
                                                            }
                                                        } else {
                                                            d_2.f0("viewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        d_2.f0("viewModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    d_2.f0("viewModel");
                                                    throw null;
                                                }
                                            } else {
                                                d_2.f0("tvExercise");
                                                throw null;
                                            }
                                        } else {
                                            d_2.f0("tvCheckInverse");
                                            throw null;
                                        }
                                    } else {
                                        d_2.f0("tvCheckInterval");
                                        throw null;
                                    }
                                } else {
                                    d_2.f0("tvCheckAll");
                                    throw null;
                                }
                            } else {
                                d_2.f0("ivPattern");
                                throw null;
                            }
                        } else {
                            d_2.f0("etKeyword");
                            throw null;
                        }
                    } else {
                        d_2.f0("etKeyword");
                        throw null;
                    }
                } else {
                    d_2.f0("adapter");
                    throw null;
                }
            } else {
                d_2.f0("adapter");
                throw null;
            }
        } else {
            // A null list view aborts at the start, before the adapter is attached or any listener
            // is set.
            d_2.f0("rvList");
            throw null;
        }
    }
}
