package app.cards.ui;

import androidx.lifecycle.a1_2;

/** The scope in which the collect menu stores its copy of a found card. */
public final class CardCollectViewModel extends a1_2 {
}
