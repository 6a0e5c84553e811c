/*
 * Subclass of a1_2 with no fields or methods besides its no-argument constructor.
 */
package app.card.editor;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class EditViewModel extends a1_2 {
    public EditViewModel() {
        new m0_2();
        new m0_2();
        new m0_2();
        new m0_2();
    }
}
