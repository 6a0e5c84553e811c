package app.exercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/**
 * View model with no fields or methods of its own.
 */
public final class ExerciseListViewModel extends ViewModel {
    public ExerciseListViewModel() {
        new m0_2();
    }
}
