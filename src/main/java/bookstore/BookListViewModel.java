package bookstore;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/** The store's book list: the result of a book list request. */
public final class BookListViewModel extends a1_2 {
    public final m0_2 books = new m0_2();
}
