/*
 * Holds one m0_2 list that LiveDataDispatcher kind 3 writes and BookBrowseFragment2 observes.
 */
package app.book;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class BookBrowseViewModel extends androidx.lifecycle.a1_2 {
    public final m0_2 list = new m0_2();
}
