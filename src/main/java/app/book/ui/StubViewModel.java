/*
 * Declares a view model that adds no fields or methods of its own.
 */
package app.book.ui;

import androidx.lifecycle.ViewModel;

public final class StubViewModel extends androidx.lifecycle.a1_2 {

}
