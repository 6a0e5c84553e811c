/*
 * Empty view model; NoteEditActionListener uses its scope for the dictionary save.
 */
package app.dictionary;

import androidx.lifecycle.a1_2;

public final class NoteViewModel extends a1_2 {

}
