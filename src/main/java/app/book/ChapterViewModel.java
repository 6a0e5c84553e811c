package app.book;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

/**
 * Holds the cards ChapterFragment shows and serves as the scope for chapter insert tasks.
 */
public final class ChapterViewModel extends a1_2 {
    /** The cards of the chapter (ChapterFragment's checked cards). */
    public final m0_2 items = new m0_2();
    /** The cards of the chapter's book (ChapterFragment's list to pick from). */
    public final m0_2 history = new m0_2();
}
