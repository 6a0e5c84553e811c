package tag;

import androidx.lifecycle.a1_2;

/**
 * View model of a card's tag list; its scope runs the card's updates.
 */
public class TagViewModel extends a1_2 {
}
