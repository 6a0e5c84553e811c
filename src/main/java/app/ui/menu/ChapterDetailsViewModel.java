/*
 * View model holding only cardList, the field ChapterCardsSyncAction passes each card list to.
 */
package app.ui.menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

public final class ChapterDetailsViewModel extends androidx.lifecycle.a1_2 {
    public ChapterDetailsViewModel() {
    }

    public final m0_2 cardList = new m0_2();
}
