/*
 * Holds the Card that NoteEditDialogFragment sets from its CARD argument.
 */
package app.media.work;

import androidx.lifecycle.a1_2;

import cn.rendanix.app.data.entity.Card;

public final class CardEditViewModel extends a1_2 {
    public Card card;
}
