/*
 * Holds five untyped MutableLiveData fields for the browse screen; the Emit continuations write
 * single int values into dayCount and pageIndexes.
 */
package app.book.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BookBrowseViewModel extends androidx.lifecycle.a1_2 {
    public final MutableLiveData pageCount = new MutableLiveData();
    public final MutableLiveData cardList = new MutableLiveData();
    public final MutableLiveData memoryList = new MutableLiveData();
    public final MutableLiveData dayCount = new MutableLiveData();
    public final MutableLiveData pageIndexes = new MutableLiveData();
}
