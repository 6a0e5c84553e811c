package cn.rendanix.app.ui.book.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.j0_2;

import app.ui.binding.BindingCallback;
import app.ui.flow.ObserverWrapper;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.EditNumber;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.exercise.ExerciseNumberWatcher;
import app.exercise.ListLoadRoutine;
import app.exercise.RandomExerciseClickListener;
import app.exercise.RandomExerciseViewModel;

import cache.AppGlobals;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import t9.q0_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExerciseRandomFragment extends y_2 {

    public static final int $stable = 0;

    public Exercise exercise;
    /**
     * Starts as an empty list, so it is never null before anything assigns it.
     */
    public List exerciseList = CollectionsKt.emptyList();

    public EditNumber etJudgementNumber;

    public EditNumber etMultipleNumber;

    public EditNumber etSingleNumber;

    public EditNumber etTimeNumber;

    public RandomExerciseViewModel viewModel;

    public TextView tvExerciseStart;

    public Toolbar toolbar;

    public int bookId;

    /**
     * The order of steps matters: views are bound before any field is read, and the stored counts
     * are applied through setNumber before any ExerciseNumberWatcher is added, so those initial
     * values are set while no watcher is registered on the fields.
     */
    @Override
    public final void I(View view) {
        this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");
        View singleNumberView = view.findViewById(R.id.et_single_number);
        d_2.n(singleNumberView, "view.findViewById(R.id.et_single_number)");
        this.etSingleNumber = (EditNumber) singleNumberView;
        View multipleNumberView = view.findViewById(R.id.et_multiple_number);
        d_2.n(multipleNumberView, "view.findViewById(R.id.et_multiple_number)");
        this.etMultipleNumber = (EditNumber) multipleNumberView;
        View judgementNumberView = view.findViewById(R.id.et_judgement_number);
        d_2.n(judgementNumberView, "view.findViewById(R.id.et_judgement_number)");
        this.etJudgementNumber = (EditNumber) judgementNumberView;
        View timeNumberView = view.findViewById(R.id.et_time_number);
        d_2.n(timeNumberView, "view.findViewById(R.id.et_time_number)");
        this.etTimeNumber = (EditNumber) timeNumberView;
        View exerciseStartView = view.findViewById(R.id.tv_exercise_start);
        d_2.n(exerciseStartView, "view.findViewById(R.id.tv_exercise_start)");
        this.tvExerciseStart = (TextView) exerciseStartView;
        // Each field is copied to a local and checked before use; the exception branch is reached
        // only if the field is still null at this point.
        EditNumber editNumber = this.etSingleNumber;
        if (editNumber == null) {
            d_2.f0("etSingleNumber");
            throw null;
        }
        KeyValueStore kv = AppGlobals.kv;
        if (kv == null) {
            d_2.f0("kv");
            throw null;
        }
        // The key is passed with 10 as the second argument; the same shape repeats for
        // multiple_num, judgement_num and time_num.
        editNumber.setNumber(kv.getInt("single_num", 10));
        EditNumber editNumber2 = this.etMultipleNumber;
        if (editNumber2 == null) {
            d_2.f0("etMultipleNumber");
            throw null;
        }
        KeyValueStore kv2 = AppGlobals.kv;
        if (kv2 == null) {
            d_2.f0("kv");
            throw null;
        }
        editNumber2.setNumber(kv2.getInt("multiple_num", 10));
        EditNumber editNumber3 = this.etJudgementNumber;
        if (editNumber3 == null) {
            d_2.f0("etJudgementNumber");
            throw null;
        }
        KeyValueStore kv3 = AppGlobals.kv;
        if (kv3 == null) {
            d_2.f0("kv");
            throw null;
        }
        editNumber3.setNumber(kv3.getInt("judgement_num", 10));
        EditNumber editNumber4 = this.etTimeNumber;
        if (editNumber4 == null) {
            d_2.f0("etTimeNumber");
            throw null;
        }
        KeyValueStore kv4 = AppGlobals.kv;
        if (kv4 == null) {
            d_2.f0("kv");
            throw null;
        }
        editNumber4.setNumber(kv4.getInt("time_num", 10));
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            d_2.f0("toolbar");
            throw null;
        }
        // The same RandomExerciseClickListener class is used three times with different indices: 0
        // on the toolbar's more button, 1 on its back button and 2 on the start view below.
        toolbar.setMoreButtonOnClickListener(new RandomExerciseClickListener(this, 0));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            d_2.f0("toolbar");
            throw null;
        }
        toolbar2.setBackButtonOnClickListener(new RandomExerciseClickListener(this, 1));
        EditNumber editNumber5 = this.etSingleNumber;
        if (editNumber5 == null) {
            d_2.f0("etSingleNumber");
            throw null;
        }
        // Each EditNumber gets its own ExerciseNumberWatcher, numbered 1 to 4 in the order single,
        // multiple, judgement, time.
        editNumber5.addTextWatcher(new ExerciseNumberWatcher(1));
        EditNumber editNumber6 = this.etMultipleNumber;
        if (editNumber6 == null) {
            d_2.f0("etMultipleNumber");
            throw null;
        }
        editNumber6.addTextWatcher(new ExerciseNumberWatcher(2));
        EditNumber editNumber7 = this.etJudgementNumber;
        if (editNumber7 == null) {
            d_2.f0("etJudgementNumber");
            throw null;
        }
        editNumber7.addTextWatcher(new ExerciseNumberWatcher(3));
        EditNumber editNumber8 = this.etTimeNumber;
        if (editNumber8 == null) {
            d_2.f0("etTimeNumber");
            throw null;
        }
        editNumber8.addTextWatcher(new ExerciseNumberWatcher(4));
        TextView textView = this.tvExerciseStart;
        if (textView == null) {
            d_2.f0("tvExerciseStart");
            throw null;
        }
        textView.setOnClickListener(new RandomExerciseClickListener(this, 2));
        RandomExerciseViewModel randomExerciseViewModel = this.viewModel;
        if (randomExerciseViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // The callback on exercises is set before the load below is handed over, so it already
        // exists when any result is requested.
        j0_2 exercises = randomExerciseViewModel.exercises;
        exercises.d(o(), new ObserverWrapper(20, new BindingCallback(15, this)));
        // Only load when a book was passed in the arguments
        int currentBookId = this.bookId;
        if (currentBookId != 0) {
            RandomExerciseViewModel randomExerciseViewModel2 = this.viewModel;
            if (randomExerciseViewModel2 != null) {
                // ListLoadRoutine receives both the book id and this view model; for example,
                // bookId 7 passes 7 here, while bookId 0 skips this block entirely and nothing is
                // requested.
                d_2.M(AppHelpersKt.getViewModelScope(randomExerciseViewModel2), null, 0, new ListLoadRoutine(currentBookId, randomExerciseViewModel2, null), 3);
            } else {
                d_2.f0("viewModel");
                throw null;
            }
        }
    }

    /**
     * Uses q0_2 built on this fragment to get the view model, then reads BOOK_ID only when m holds
     * a Bundle; without one, bookId keeps its default of 0.
     */
    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        this.viewModel = (RandomExerciseViewModel) new q0_2(this).d(RandomExerciseViewModel.class);
        Bundle args = this.m;
        if (args != null) {
            this.bookId = args.getInt("BOOK_ID");
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492957, viewGroup, false);
    }
}
