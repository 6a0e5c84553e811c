/*
 * Card state with no data of its own that prints as IN_PROGRESS.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import card.CardState;

public final class InProgressState
  extends CardState {
  @NonNull
  @Override
  public String toString() {
    return "IN_PROGRESS";
  }
}
