/*
 * Holds five independent live data slots, for cards, notes, tags, status and counts, with no
 * logic; no value types are declared here.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CardStatsViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData cards = new MutableLiveData();

    public final MutableLiveData notes = new MutableLiveData();

    public final MutableLiveData tags = new MutableLiveData();

    public final MutableLiveData status = new MutableLiveData();
    public final MutableLiveData counts = new MutableLiveData();
}
