/*
 * Shows the configured numbers of single-choice, multiple-choice and true/false questions, taken
 * from the app-wide exercise config, and starts loading an exercise for the book. J gets the
 * ExerciseRandomViewModel and reads ARG_BOOK_ID. b0 fills the three count labels and binds the
 * settings and start buttons to one indexed click listener. It then attaches an observer to
 * viewModel.exercise and, for a non-zero bookId, launches an ExerciseRandomLoader. getExercise
 * exposes the exercise field as a static accessor.
 */
package cn.rendanix.app.view.book.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Exercise;

import shared.app.ui.view.page.exercise.ExerciseRandomLoader;
import shared.app.ui.view.page.exercise.ExerciseRandomObserver;
import shared.app.ui.view.page.exercise.ExerciseRandomViewModel;

import o0.k.b.l;
import o0.o.n0_2;

import unnamed.ExerciseRandomClickListener;

public final class ExerciseRandomFragment extends l {
    public int bookId;
    public TextView tvSingle, tvMultiple, tvJudgement;
    public TextView tvExerciseStart, tvSettings;
    /**
     * These are copied from App.Companion.getExerciseConfig() at the start of each b0 call, so the
     * labels show the config as it was when the view was built.
     */
    public int singleCount, multipleCount, judgementCount;
    public ExerciseRandomViewModel viewModel;
    public Exercise exercise;

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        viewModel = (ExerciseRandomViewModel) new n0_2(this).a(ExerciseRandomViewModel.class);
        final Bundle args = j_3;
        // A missing key gives 0, and b0 then skips launching the loader.
        if (args != null) bookId = args.getInt("ARG_BOOK_ID");
    }

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492937, container, false);
    }

    @Override
    public void b0(View view, Bundle savedInstanceState) {
        // The config is fetched once for each count, and all three are read before the labels are
        // filled below.
        singleCount = App.Companion.getExerciseConfig().getSingleCount();
        multipleCount = App.Companion.getExerciseConfig().getMultipleCount();
        judgementCount = App.Companion.getExerciseConfig().getJudgementCount();

        tvSingle = view.findViewById(R.id.tv_single);
        tvMultiple = view.findViewById(R.id.tv_multiple);
        tvJudgement = view.findViewById(R.id.tv_judgement);
        tvExerciseStart = view.findViewById(R.id.tv_exercise_start);
        tvSettings = view.findViewById(R.id.tv_settings);

        // each index picks one action of the shared click listener
        tvSettings.setOnClickListener(new ExerciseRandomClickListener(0, this));
        // Index 0 goes to the settings button and 1 to the start button.
        tvExerciseStart.setOnClickListener(new ExerciseRandomClickListener(1, this));

        // With singleCount 20 this label reads "单选题：20 题", meaning 20 single-choice questions. The
        // multiple-choice and true/false lines follow the same pattern.
        tvSingle.setText(new StringBuilder("单选题：").append(singleCount).append(" 题").toString());
        tvMultiple.setText(new StringBuilder("多选题：").append(multipleCount).append(" 题").toString());
        tvJudgement.setText(new StringBuilder("判断题：").append(judgementCount).append(" 题").toString());
        // The observer on viewModel.exercise is attached before the loader below is launched.
        viewModel.exercise.f(y(), new ExerciseRandomObserver(this));
        if (bookId != 0) {
            // launch loading for this book in the view model's scope
            p0.c.a.a.a.d0(o0.h.b.g.p(viewModel), null, null, new ExerciseRandomLoader(viewModel, bookId, null), 3, null);
        }
    }

    /**
     * Static accessor that returns the fragment's exercise field.
     */
    public static final Exercise getExercise(ExerciseRandomFragment fragment) {
        return fragment.exercise;
    }
}
