package app.book;

import androidx.lifecycle.a1_2;

/**
 * Has no state of its own. It serves as the scope for chapter insert tasks.
 */
public final class ChapterViewModel extends a1_2 {
}
