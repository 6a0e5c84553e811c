/*
 * Carries no state; NoteEditClickListener uses it only for its view-model scope.
 */
package app.data.notes;

import androidx.lifecycle.a1_2;

public final class NoteEditViewModel extends a1_2 {
    public NoteEditViewModel() {
    }
}
