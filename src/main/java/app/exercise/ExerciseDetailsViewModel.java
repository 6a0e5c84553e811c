package app.exercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the card list state; CardListUpdateLambda passes each new list to it.
 */
public final class ExerciseDetailsViewModel extends ViewModel {
    public final MutableLiveData state;

    public ExerciseDetailsViewModel() {
        super();
        this.state = new MutableLiveData();
    }
}
