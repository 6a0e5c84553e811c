/*
 * Runs the click actions of ExerciseCreateFragment's controls, chosen by kind. Completing
 * validates the trimmed name. If the name passes, it saves a new Exercise in the background and
 * calls T on the fragment. Cancelling calls T alone, and any other kind empties the name field.
 */
package app.exercise;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Exercise;
import com.google.android.material.datepicker.d_2;
import q8.StringUtils;

public final class ExerciseNameClickListener implements View.OnClickListener {
    // 0: complete, 1: cancel, otherwise: clear the name field.
    public final int kind;
    public final ExerciseCreateFragment owner;

    public ExerciseNameClickListener(ExerciseCreateFragment exerciseCreateFragment, int kind) {
        this.kind = kind;
        this.owner = exerciseCreateFragment;
    }

    @Override
    public void onClick(View p1) {
        switch (this.kind) {
            case 0: {
                int requestCode = ExerciseCreateFragment.REQUEST_CODE;
                d_2.o(this.owner, "this$0");
                // Trimming first makes whitespace-only input count as blank. For example, "  a "
                // trims to "a" with length 1, so it is not blank but fails the length test and
                // shows the second toast. " ab " trims to "ab" with length 2 and is saved.
                boolean ifBlank = StringUtils.trim(this.owner.nameText).toString().length() == 0;
                ExerciseCreateFragment exerciseCreateFragment = this.owner;
                if (ifBlank) {
                    Toast.makeText(exerciseCreateFragment.k(), "不能为空", Toast.LENGTH_LONG).show();
                } else if (StringUtils.trim(exerciseCreateFragment.nameText).toString().length() >= 2) {
                    ExerciseEditViewModel2 viewModel = this.owner.viewModel;
                    if (viewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // The stored name is the trimmed text, paired with the fragment's bookId.
                    Exercise[] exercises = {new Exercise(StringUtils.trim(this.owner.nameText).toString(), this.owner.bookId)};
                    d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new ExerciseCopyRoutine(exercises, null), 3);
                    // T is called right after the launch, without waiting for ExerciseCopyRoutine
                    // to finish.
                    this.owner.T();
                    break;
                } else {
                    Toast.makeText(exerciseCreateFragment.k(), "名称过短", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1: {
                int requestCode = ExerciseCreateFragment.REQUEST_CODE;
                d_2.o(this.owner, "this$0");
                this.owner.T();
                break;
            }
            default: {
                int requestCode = ExerciseCreateFragment.REQUEST_CODE;
                d_2.o(this.owner, "this$0");
                TextView nameInput = this.owner.nameInput;
                if (nameInput == null) {
                    d_2.f0("etExerciseName");
                    throw null;
                }
                // Only the EditText is cleared here, and nameText is not touched directly.
                nameInput.setText("");
                break;
            }
        }
    }
}
