package cn.rendanix.app.ui.book.exercise;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Exercise;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;

import app.ui.decor.DividerDecoration;

import app.cards.CardAdapter;

import app.ui.menu.FocusWidthListener;

import app.ui.flow.ObserverWrapper;

import app.exercise.ExerciseFlowRoutine;
import app.exercise.ExerciseImportClickListener;
import app.exercise.ExerciseImportViewModel;
import app.exercise.ImportListCallback;

import app.support.AppHelpersKt;

import app.util.LayerBaseView;

import app.collections.CollectionsKt;

import app.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lets the user pick cards from the exercise's book. The picks are kept by adapter, which runs in
 * selection mode.
 */
public final class ExerciseImportFragment extends y_2 {

    public ExerciseImportViewModel viewModel;
    public Exercise exercise;
    public RecyclerView rvList;
    public CardAdapter adapter;
    public EditText etKeyword;
    public ImageView ivPattern;
    public TextView tvCheckInverse;
    public TextView tvCheckAll;
    public TextView tvCheckInterval;
    public TextView tvExercise;

    /**
     * cards and filteredCards start as empty lists and selectedCount starts at 0; these public
     * fields are reachable by any listener holding this fragment.
     */
    public List cards = new ArrayList<>();
    public List filteredCards = new ArrayList<>();
    public int selectedCount;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // Initialize viewModel using the fragment's ViewModelProvider
        viewModel = (ExerciseImportViewModel) new ViewModelProvider(this).get(ExerciseImportViewModel.class);
        Bundle args = this.m;
        if (args != null) {
            Serializable serializable = args.getSerializable("EXERCISE");
            if (serializable != null) {
                // The chained assignment stores the exercise in the field and keeps it in current,
                // so its id can be copied below.
                Exercise current = this.exercise = (Exercise) serializable;
                ExerciseImportViewModel exerciseImportViewModel = this.viewModel;
                if (exerciseImportViewModel == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                exerciseImportViewModel.exerciseId = current.getId();
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492956, container, false);
    }

    /**
     * Sets up the views first, then the adapter, then the listeners and observers, and last starts
     * the load. Only this method assigns adapter.
     */
    @Override
    public final void I(View view) {
        FrameLayout toolbar = (FrameLayout) e_2.k(view, "view", 2131297242, "view.findViewById(R.id.toolbar)");

        View keywordView = view.findViewById(2131296566);
        d_2.n(keywordView, "view.findViewById(R.id.et_keyword)");
        this.etKeyword = (EditText) keywordView;

        View patternView = view.findViewById(2131296708);
        d_2.n(patternView, "view.findViewById(R.id.iv_pattern)");
        this.ivPattern = (ImageView) patternView;

        View listView = view.findViewById(2131297064);
        d_2.n(listView, "view.findViewById(R.id.rv_list)");
        this.rvList = (RecyclerView) listView;

        View actionBarView = view.findViewById(2131296313);
        d_2.n(actionBarView, "view.findViewById(R.id.action_bar)");
        LinearLayout actionBar = (LinearLayout) actionBarView;

        View findViewById = view.findViewById(2131297290);
        // Each lookup is passed with a label to d_2.n and then cast; a view of another type under
        // that id throws ClassCastException.
        d_2.n(findViewById, "view.findViewById(R.id.tv_check_inverse)");
        this.tvCheckInverse = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131297287);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_check_all)");
        this.tvCheckAll = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131297289);
        d_2.n(findViewById3, "view.findViewById(R.id.tv_check_interval)");
        this.tvCheckInterval = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131297312);
        d_2.n(findViewById4, "view.findViewById(R.id.tv_exercise)");
        this.tvExercise = (TextView) findViewById4;

        // A new adapter replaces any earlier one, and every call to selectCards after this reads
        // the new instance.
        this.adapter = new CardAdapter(0);
        RecyclerView recyclerView = this.rvList;
        if (recyclerView == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView2 = this.rvList;
        if (recyclerView2 == null) {
            d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        recyclerView2.addItemDecoration(new DividerDecoration(context));
        RecyclerView recyclerView3 = this.rvList;
        if (recyclerView3 == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter cardAdapter = this.adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        recyclerView3.setAdapter(cardAdapter);
        CardAdapter cardAdapter2 = this.adapter;
        if (cardAdapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        // Selection mode is turned on before the click listener is attached, on the same adapter
        // whose rows selectCards toggles.
        cardAdapter2.selectionMode = true;
        cardAdapter2.setOnItemClickListener(new ItemClickListener(18, this));
        EditText editText = this.etKeyword;
        if (editText == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        // Both the focus listener and the text watcher below hold this fragment, so keyword
        // changes can reach its lists and view model.
        editText.setOnFocusChangeListener(new FocusWidthListener(6, this));
        TextView textView = this.etKeyword;
        if (textView == null) {
            d_2.f0("etKeyword");
            throw null;
        }
        textView.addTextChangedListener(new x2_2(11, this));

        // Set OnClickListener for ivPattern, tvCheckAll, tvCheckInterval, tvCheckInverse, and tvExercise
        View view2 = this.ivPattern;
        if (view2 == null) {
            d_2.f0("ivPattern");
            throw null;
        }
        // Each control gets its own int on the shared listener class, in the order shown: 0 for
        // ivPattern up to 4 for tvExercise.
        view2.setOnClickListener(new ExerciseImportClickListener(this, 0));
        View view3 = this.tvCheckAll;
        if (view3 == null) {
            d_2.f0("tvCheckAll");
            throw null;
        }
        view3.setOnClickListener(new ExerciseImportClickListener(this, 1));
        View view4 = this.tvCheckInterval;
        if (view4 == null) {
            d_2.f0("tvCheckInterval");
            throw null;
        }
        view4.setOnClickListener(new ExerciseImportClickListener(this, 2));
        TextView textView2 = this.tvCheckInverse;
        if (textView2 == null) {
            d_2.f0("tvCheckInverse");
            throw null;
        }
        textView2.setOnClickListener(new ExerciseImportClickListener(this, 3));
        View view5 = this.tvExercise;
        if (view5 == null) {
            d_2.f0("tvExercise");
            throw null;
        }
        view5.setOnClickListener(new ExerciseImportClickListener(this, 4));
        ExerciseImportViewModel exerciseImportViewModel = this.viewModel;
        if (exerciseImportViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // importResult and importStatus each get their own ImportListCallback, 0 and 1. Both are
        // registered before the routine below is built.
        exerciseImportViewModel.importResult.d(o(), new ObserverWrapper(19, new ImportListCallback(this, 0)));
        ExerciseImportViewModel exerciseImportViewModel2 = this.viewModel;
        if (exerciseImportViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        exerciseImportViewModel2.importStatus.d(o(), new ObserverWrapper(19, new ImportListCallback(this, 1)));
        ExerciseImportViewModel exerciseImportViewModel3 = this.viewModel;
        if (exerciseImportViewModel3 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        Exercise exercise2 = this.exercise;
        if (exercise2 == null) {
            d_2.f0("exercise");
            throw null;
        }
        // The book id is used here, not the exercise id, so the routine is keyed by the book; the
        // exercise id already sits in the view model's exerciseId.
        int bookId = exercise2.getBookId();
        d_2.M(AppHelpersKt.getViewModelScope(exerciseImportViewModel3), null, 0,
                new ExerciseFlowRoutine(bookId, exerciseImportViewModel3, null), 3);
    }

    /**
     * Collects the ids of list, then walks adapter.getCards() in order and calls toggleItem on
     * each position whose card id is among them. For example, ids {4, 9} against adapter card ids
     * [9, 2, 4] give toggleItem(0) and then toggleItem(2). An empty list toggles nothing, and a
     * repeated id in list still toggles each matching row once per call.
     */
    public static final void selectCards(ExerciseImportFragment fragment, List list) {
        List arrayList = new ArrayList(CollectionsKt.k0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // contains is a linear search of this list, so the work grows with list size times
            // adapter size.
            arrayList.add(Integer.valueOf(((Card) it.next()).getId()));
        }
        int index = 0;
        CardAdapter cardAdapter = fragment.adapter;
        if (cardAdapter != null) {
            for (Object obj : cardAdapter.getCards()) {
                int index2 = index + 1;
                // index can only go negative if the count overflows past Integer.MAX_VALUE rows;
                // the method then throws.
                if (index < 0) {
                    LayerBaseView.throwIndexOverflow();
                    throw null;
                }
                if (arrayList.contains(Integer.valueOf(((Card) obj).getId()))) {
                    Log.d("选择", String.valueOf(index));
                    CardAdapter cardAdapter2 = fragment.adapter;
                    if (cardAdapter2 != null) {
                        // The position passed is the card's index within getCards(), counted by
                        // index.
                        cardAdapter2.toggleItem(index);
                    } else {
                        d_2.f0("adapter");
                        throw null;
                    }
                }
                index = index2;
            }
            return;
        }
        d_2.f0("adapter");
        throw null;
    }
}
