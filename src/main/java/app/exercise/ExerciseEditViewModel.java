/*
 * View model with no fields; ExerciseEditClickListener uses it only to get a scope.
 */
package app.exercise;

import androidx.lifecycle.a1_2;

public final class ExerciseEditViewModel extends a1_2 {
    public ExerciseEditViewModel() {
        super();
    }
}
