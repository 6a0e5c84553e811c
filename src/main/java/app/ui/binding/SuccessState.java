/*
 * Card state with no data of its own that prints as SUCCESS.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import card.CardState;

public final class SuccessState
  extends CardState {
  @NonNull
  @Override
  public String toString() {
    return "SUCCESS";
  }

}
