package app.ui.menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

/** The cards of the chapter's book to pick from, and the cards picked so far. */
public final class ChapterImportViewModel extends androidx.lifecycle.a1_2 {
    public final m0_2 cards = new m0_2();
    public final m0_2 selectedCards = new m0_2();
}
