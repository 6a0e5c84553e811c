/*
 * Holds one ExerciseMainFragment reference, set once at construction and never reassigned.
 */
package app.exercise;

import cn.rendanix.app.ui.book.exercise.ExerciseMainFragment;

public final class ExerciseMainHolder {
    public final ExerciseMainFragment fragment;

    public ExerciseMainHolder(ExerciseMainFragment exerciseMainFragment) {
        this.fragment = exerciseMainFragment;
    }
}
