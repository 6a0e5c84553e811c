/*
 * Holds the card list in one live data that CardListFragment observes.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CardListViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData cards = new MutableLiveData();
}
