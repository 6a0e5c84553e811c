/*
 * Holds one m0_2 list that LiveDataDispatcher kind 0 fills with the output of sortedWith.
 */
package app.book;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class CardListViewModel extends androidx.lifecycle.a1_2 {
    public final m0_2 list = new m0_2();
}
