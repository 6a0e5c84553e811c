/*
 * Holds the current card and the cardsData holder to which NoteListContinuation passes each list.
 */
package app.data.notes;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

import cn.rendanix.app.data.entity.Card;

public final class NoteListViewModel extends a1_2 {
    public final m0_2 cardsData;
    public Card card;

    public NoteListViewModel() {
        this.cardsData = new m0_2();
    }
}
