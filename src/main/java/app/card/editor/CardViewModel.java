/*
 * Holds four live-data fields for card screens, plus a static helper that copies a Card into a
 * Content.
 */
package app.card.editor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Content;

public final class CardViewModel extends androidx.lifecycle.a1_2 {
	public final m0_2 contentLiveData = new m0_2();
	public final m0_2 listLiveData = new m0_2();
	public final m0_2 resultLiveData = new m0_2();
	public final m0_2 memoryLiveData = new m0_2();

	/**
	 * Copies title, text, type, tags, id, hash, created and memoryMode, in that order, into a new
	 * Content. A null card gives null.
	 */
	public static final Content toContent(CardViewModel cardViewModel, Card card) {
		if (card != null) {
			return new Content(card.getTitle(), card.getText(), card.getType(), card.getTags(), card.getId(), card.getHash(), card.getCreated(), card.getMemoryMode());
		}
		return null;
	}
}
