package app.exercise;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model; the create form uses it only for its coroutine scope.
 */
public final class ExerciseEditViewModel2 extends ViewModel {
}
