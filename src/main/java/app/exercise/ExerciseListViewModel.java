/*
 * View model exposing no fields or methods of its own.
 */
package app.exercise;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class ExerciseListViewModel extends a1_2 {
    public ExerciseListViewModel() {
        new m0_2();
    }
}
