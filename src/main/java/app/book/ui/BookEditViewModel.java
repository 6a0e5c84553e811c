/*
 * Declares no members of its own; all its behaviour comes from its superclass.
 */
package app.book.ui;

public final class BookEditViewModel extends androidx.lifecycle.a1_2 {
}
