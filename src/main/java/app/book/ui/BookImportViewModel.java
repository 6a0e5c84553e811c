/*
 * Holds two final holders, messages and books, created with the view model and never replaced.
 */
package app.book.ui;

public final class BookImportViewModel extends androidx.lifecycle.a1_2 {
    public final androidx.lifecycle.m0_2 messages = new androidx.lifecycle.m0_2();
    public final androidx.lifecycle.m0_2 books = new androidx.lifecycle.m0_2();
}
