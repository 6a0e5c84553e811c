package app.exercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/**
 * Holds the card list state; CardListUpdateLambda passes each new list to it.
 */
public final class ExerciseDetailsViewModel extends ViewModel {
    public final m0_2 state;

    public ExerciseDetailsViewModel() {
        super();
        this.state = new m0_2();
    }
}
