/*
 * Card state that carries a Throwable and prints as FAILURE followed by the throwable's message in
 * parentheses.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import card.CardState;

public final class FailureState
  extends CardState {
  @NonNull
  public final Throwable cause;

  public FailureState(@NonNull Throwable cause) {
    this.cause = cause;
  }

  @NonNull
  @Override
  public String toString() {
    // getMessage may return null, which prints as "FAILURE (null)".
    return "FAILURE (" + cause.getMessage() + ")";
  }
}
