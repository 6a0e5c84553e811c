/*
 * View model whose only state is a single m0_2 created with the object.
 */
package app.dictionary;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class NoteListViewModel extends a1_2 {

    public final m0_2 liveData = new m0_2();
}
