/*
 * Keeps the final wrongNotes holder; WrongNotesFragment observes it and hands this view model to
 * QueryBookCards.
 */
package app.book;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.m0_2;

public final class WrongNotesViewModel extends a1_2 {
  public final m0_2 wrongNotes = new m0_2();
}
