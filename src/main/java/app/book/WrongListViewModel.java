/*
 * Holds one m0_2 list that BookListUpdater fills with each list it receives.
 */
package app.book;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class WrongListViewModel extends androidx.lifecycle.a1_2 {
    public final m0_2 list = new m0_2();
}
