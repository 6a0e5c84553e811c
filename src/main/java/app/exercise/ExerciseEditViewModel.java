package app.exercise;

import androidx.lifecycle.ViewModel;

/**
 * Has no state; the edit screen uses its scope to launch saves.
 */
public final class ExerciseEditViewModel extends ViewModel {
    public ExerciseEditViewModel() {
        super();
    }
}
