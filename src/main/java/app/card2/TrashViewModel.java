/*
 * Keeps one cards holder, a new m0_2 made per instance, to which TrashListJob passes each list.
 */
package app.card2;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class TrashViewModel extends a1_2 {

    public final m0_2 cards;

    public TrashViewModel() {
        super();
        this.cards = new m0_2();
    }

}
