/*
 * Holds one untyped items live data and no logic.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatsViewModel extends ViewModel {
    public final MutableLiveData items = new MutableLiveData();
}
