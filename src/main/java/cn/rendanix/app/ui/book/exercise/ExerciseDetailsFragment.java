package cn.rendanix.app.ui.book.exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.k1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import admin.ui.ItemClickListener;

import app.ui.decor.DividerDecoration;

import app.cards.CardAdapter;

import app.exercise.ExerciseDetailsClickListener;
import app.exercise.ExerciseDetailsViewModel;
import app.exercise.FlowCollectRoutine;

import app.support.AppHelpersKt;

import app.ui.binding.BindingCallback;

import app.ui.flow.ObserverWrapper;

import java.io.Serializable;

import app.lifecycle.ViewModelProvider;

public final class ExerciseDetailsFragment extends y_2 {
    public ExerciseDetailsViewModel viewModel;
    public Exercise exercise;

    public RecyclerView recyclerView;
    public CardAdapter adapter;
    public Toolbar toolbar;
    public LinearLayout actionBar;
    public TextView tvExerciseName;
    public TextView tvExerciseCount;
    public TextView tvRemove;
    public TextView tvMemory;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        viewModel = (ExerciseDetailsViewModel) new ViewModelProvider(this).get(ExerciseDetailsViewModel.class);
        Bundle args = this.m;
        // A null Bundle or a missing entry leaves exercise unchanged, which is null on a fresh
        // instance. An entry of another Serializable type fails the cast with ClassCastException.
        if (args != null) {
            Serializable serializable = args.getSerializable("EXERCISE");
            if (serializable != null) {
                exercise = (Exercise) serializable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // attachToRoot is false, so the inflated root is returned without being added to
        // container.
        View rootView = inflater.inflate(2131492999, container, false);

        // Each view is found, passed with a label to d_2.n and then cast to its field's type; a
        // view of another type under that id throws ClassCastException here.
        View toolbarView = rootView.findViewById(2131297242);
        d_2.n(toolbarView, "findViewById(R.id.toolbar)");
        toolbar = (Toolbar) toolbarView;
        View listView = rootView.findViewById(2131297064);
        d_2.n(listView, "findViewById(R.id.rv_list)");
        recyclerView = (RecyclerView) listView;
        View nameView = rootView.findViewById(2131297314);
        d_2.n(nameView, "findViewById(R.id.tv_exercise_name)");
        tvExerciseName = (TextView) nameView;
        View countView = rootView.findViewById(2131297313);
        d_2.n(countView, "findViewById(R.id.tv_exercise_count)");
        tvExerciseCount = (TextView) countView;
        View actionBarView = rootView.findViewById(2131296313);
        d_2.n(actionBarView, "findViewById(R.id.action_bar)");
        actionBar = (LinearLayout) actionBarView;
        View removeView = rootView.findViewById(2131297366);
        d_2.n(removeView, "findViewById(R.id.tv_remove)");
        tvRemove = (TextView) removeView;
        View memoryView = rootView.findViewById(2131297334);
        d_2.n(memoryView, "findViewById(R.id.tv_memory)");
        tvMemory = (TextView) memoryView;
        // The name is written only when both the field and exercise are non-null; each null branch
        // ends in throw null, so opening without an exercise argument fails here.
        TextView textView = tvExerciseName;
        if (textView == null) {
            d_2.f0("tvExerciseName");
            throw null;
        } else if (exercise == null) {
            d_2.f0("exercise");
            throw null;
        } else {
            textView.setText(exercise.getName());
        }
        return rootView;
    }


    @Override
    public final void I(View view) {
        d_2.o(view, "view");
        Toolbar toolbar2 = toolbar;
        if (toolbar2 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        // One listener class serves four controls, each built with this fragment and its own int:
        // 0 for the more button, 1 for back, 2 for tvRemove and 3 for tvMemory.
        toolbar2.setMoreButtonOnClickListener(new ExerciseDetailsClickListener(this, 0));
        Toolbar toolbar3 = toolbar;
        if (toolbar3 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        toolbar3.setBackButtonOnClickListener(new ExerciseDetailsClickListener(this, 1));
        adapter = new CardAdapter(0);
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            d_2.f0("rvList");
            throw null;
        }
        k();
        // The list is vertical and not reversed.
        recyclerView2.setLayoutManager(new LinearLayoutManager(k(), RecyclerView.VERTICAL, false));
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 == null) {
            d_2.f0("rvList");
            throw null;
        }
        Context context = k();
        recyclerView3.addItemDecoration(new DividerDecoration(context));
        RecyclerView recyclerView4 = recyclerView;
        if (recyclerView4 == null) {
            d_2.f0("rvList");
            throw null;
        }
        CardAdapter cardAdapter = adapter;
        if (cardAdapter == null) {
            d_2.f0("adapter");
            throw null;
        }
        // The adapter is attached before its click listeners are set; both listeners below are set
        // on this same instance.
        recyclerView4.setAdapter(cardAdapter);
        CardAdapter cardAdapter2 = adapter;
        if (cardAdapter2 == null) {
            d_2.f0("adapter");
            throw null;
        }
        // The click and long-click listeners both hold this fragment, so item actions can reach
        // its fields and view model.
        cardAdapter2.setOnItemClickListener(new ItemClickListener(17, this));
        CardAdapter cardAdapter3 = adapter;
        if (cardAdapter3 == null) {
            d_2.f0("adapter");
            throw null;
        }
        cardAdapter3.setOnItemLongClickListener(new ItemClickListener(5, this));
        TextView textView = tvRemove;
        if (textView == null) {
            d_2.f0("tvRemove");
            throw null;
        }
        textView.setOnClickListener(new ExerciseDetailsClickListener(this, 2));
        TextView textView2 = tvMemory;
        if (textView2 == null) {
            d_2.f0("tvMemory");
            throw null;
        }
        textView2.setOnClickListener(new ExerciseDetailsClickListener(this, 3));
        ExerciseDetailsViewModel exerciseDetailsViewModel = viewModel;
        if (exerciseDetailsViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Changes to state reach this fragment through a BindingCallback holding it, wrapped in an
        // ObserverWrapper, for the owner returned by o().
        j0_2 state = exerciseDetailsViewModel.state;
        k1_2 owner = o();
        BindingCallback callback = new BindingCallback(14, this);
        state.d(owner, new ObserverWrapper(18, callback));
        ExerciseDetailsViewModel exerciseDetailsViewModel2 = viewModel;
        if (exerciseDetailsViewModel2 == null) {
            d_2.f0("viewModel");
            throw null;
        }
        Exercise exercise2 = exercise;
        if (exercise2 == null) {
            d_2.f0("exercise");
            throw null;
        }
        // The routine is keyed by the exercise id, not the book id, and is built with this view
        // model. It goes to d_2.M together with the view model's scope after the observer above is
        // registered.
        int id = exercise2.getId();
        d_2.M(AppHelpersKt.getViewModelScope(exerciseDetailsViewModel2), null, 0,
                new FlowCollectRoutine(id, exerciseDetailsViewModel2, null), 3);
    }
}
