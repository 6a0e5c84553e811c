package app.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the card list that CardListFragment observes. Its value starts null.
 */
public final class CardListViewModel extends ViewModel {
    public final MutableLiveData cards = new MutableLiveData();
}
