package app.book;

/**
 * Holds two m0_2 holders, chapters and status, in a view model class.
 */
public final class ChapterCardsViewModel extends androidx.lifecycle.a1_2 {
    public final androidx.lifecycle.m0_2 chapters = new androidx.lifecycle.m0_2();
    public final androidx.lifecycle.m0_2 status = new androidx.lifecycle.m0_2();
}
