/*
 * Declares an empty final subclass of androidx.lifecycle.a1_2 with no members of its own.
 */
package app.book;

public final class BookViewModelStub extends androidx.lifecycle.a1_2 {
}
