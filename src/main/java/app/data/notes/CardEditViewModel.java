/*
 * Holds the card that CardEditFragment2 copies in from its CARD argument.
 */
package app.data.notes;

import androidx.lifecycle.a1_2;

import cn.rendanix.app.data.entity.Card;

public final class CardEditViewModel extends a1_2 {
    public Card card;

    public CardEditViewModel() {
    }
}
