/*
 * Handles the exercise edit screen's buttons by index: index 0 validates the exercise name and
 * saves it, and any other index calls m() on the fragment's nav controller. Validation trims the
 * name and rejects it when it is empty or shorter than two characters. Otherwise it wraps the
 * exercise in an ExerciseSaveRoutine passed to d_2.M with the view model's scope. Each outcome
 * ends in one long Toast.
 */
package app.exercise;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.ui.book.exercise.ExerciseEditFragment;

import app.support.AppHelpersKt;

import com.google.android.material.datepicker.d_2;

import text.StringUtils;

public final class ExerciseEditClickListener implements View.OnClickListener {
    public final int index;
    public final ExerciseEditFragment fragment;

    public ExerciseEditClickListener(ExerciseEditFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Exercise exercise = fragment.exercise;
                if (exercise == null) {
                    d_2.f0("exercise");
                    throw null;
                }
                Context context;
                String message;
                // Example: a name of "   " trims to length 0 and gives the empty-name message
                // without reaching the length check.
                if (StringUtils.trim(exercise.getName()).toString().length() == 0) {
                    context = fragment.k();
                    message = "不能为空";
                } else {
                    Exercise it = fragment.exercise;
                    if (it == null) {
                        d_2.f0("exercise");
                        throw null;
                    }
                    // Example: "  a " trims to "a", which has length 1, so it is rejected as too
                    // short; a two-character name such as "ab" is the shortest that gets saved.
                    if (StringUtils.trim(it.getName()).toString().length() < 2) {
                        context = fragment.k();
                        message = "名称过短";
                    } else {
                        ExerciseEditViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            d_2.f0("viewModel");
                            throw null;
                        }
                        // The routine takes an array, so the single exercise is wrapped in a
                        // one-element array.
                        Exercise[] exercises = new Exercise[1];
                        Exercise saved = fragment.exercise;
                        if (saved == null) {
                            d_2.f0("exercise");
                            throw null;
                        }
                        exercises[0] = saved;
                        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ExerciseSaveRoutine(exercises, null), 3);
                        context = fragment.k();
                        message = "保存成功";
                    }
                }
                // context and message are set on every path above, so this single call reports
                // whichever outcome was reached.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                AppHelpersKt.findNavController(fragment).m();
                return;
            }
        }
    }
}
