/*
 * View model holding one m0_2 named books, which BookListCollector passes each emitted list to.
 */
package app.book.ui;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class BookListViewModel extends a1_2 {
    public final m0_2 books = new m0_2();
}
