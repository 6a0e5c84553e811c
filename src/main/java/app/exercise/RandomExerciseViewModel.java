package app.exercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds one MutableLiveData, created empty; nothing in this class writes to it.
 */
public final class RandomExerciseViewModel extends ViewModel {
    public final MutableLiveData state;

    public RandomExerciseViewModel() {
        super();
        this.state = new MutableLiveData();
    }
}
