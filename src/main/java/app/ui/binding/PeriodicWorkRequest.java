/*
 * Wraps a PeriodicWorkBuilder's id, workSpec and tags into a WorkRequest.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

public final class PeriodicWorkRequest extends WorkRequest {
  public PeriodicWorkRequest(@NonNull PeriodicWorkBuilder builder) {
    super(builder.id, builder.workSpec, builder.tags);
  }
}
