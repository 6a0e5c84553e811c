/*
 * Holds the home screen's live data; only count is typed, as Integer, and CountUpdateLambda writes
 * to it.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData cards = new MutableLiveData();
    public final MutableLiveData notes = new MutableLiveData();
    public final MutableLiveData<Integer> count = new MutableLiveData<Integer>();
    public final MutableLiveData status = new MutableLiveData();
}
