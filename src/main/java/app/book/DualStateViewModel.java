/*
 * Holds two separate m0_2 values, items and history, and no logic.
 */
package app.book;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class DualStateViewModel extends ViewModel {
    public final m0_2 items = new m0_2();
    public final m0_2 history = new m0_2();
}
