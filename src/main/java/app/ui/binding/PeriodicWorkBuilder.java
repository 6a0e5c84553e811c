/*
 * Sets up a work specification for one of two worker classes through the WorkRequestBuilder base,
 * whose workSpec each constructor edits after super. The no-argument form targets
 * DiagnosticsWorker and sets the input merger to OverwritingInputMerger. The TimeUnit form targets
 * NotificationWorker and sets the repeat interval and the flex period from 15 units of that unit,
 * raising them to the minimums and logging a warning when a value is out of range.
 * PeriodicWorkRequest passes its id, workSpec and tags to WorkRequest.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.work.OverwritingInputMerger;
import androidx.work.impl.workers.DiagnosticsWorker;

import cn.rendanix.app.worker.NotificationWorker;

import java.util.concurrent.TimeUnit;

import util.LayerBaseView;
import work.WorkSpec;

/**
 * Builds either a request for {@link DiagnosticsWorker} or a periodic request for
 * {@link NotificationWorker}.
 */
public final class PeriodicWorkBuilder
  extends WorkRequestBuilder {
  /** 0 when built for {@link DiagnosticsWorker}, 1 when built for {@link NotificationWorker}. */
  public final int variant;

  public PeriodicWorkBuilder() {
    super(DiagnosticsWorker.class);
    variant = 0;
    // Assigned after super, so it replaces any merger name the base builder put in workSpec.
    workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
  }

  public PeriodicWorkBuilder(@NonNull TimeUnit repeatIntervalTimeUnit) {
    super(NotificationWorker.class);
    variant = 1;
    WorkSpec spec = this.workSpec;
    // Interval and flex both start as 15 units of the given time unit.
    long flexMillis = repeatIntervalTimeUnit.toMillis(15L);
    long minIntervalMillis = 900000L;
    String tag = WorkSpec.TAG;
    // With TimeUnit.SECONDS, 15 units is 15000 ms, below 900000, so interval and flex both become
    // 900000; with TimeUnit.HOURS, 54000000 ms is kept for both.
    if (flexMillis < 900000L) {
      Logger.getInstance().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    long intervalMillis;
    if (flexMillis < 900000L) {
      intervalMillis = 900000L;
    } else {
      intervalMillis = flexMillis;
    }
    if (flexMillis < 900000L) {
      flexMillis = 900000L;
    }
    if (intervalMillis < 900000L) {
      Logger.getInstance().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    spec.intervalDuration = intervalMillis >= 900000L ? intervalMillis : minIntervalMillis;
    if (flexMillis < 300000L) {
      Logger.getInstance().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
    }
    if (flexMillis > spec.intervalDuration) {
      Logger.getInstance().warning(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
    }
    // coerceIn receives 300000 and the stored interval as bounds; by this point flex already
    // equals the interval, for example 900000 each with TimeUnit.MINUTES.
    spec.flexDuration = LayerBaseView.coerceIn(flexMillis, 300000L, spec.intervalDuration);
  }
}
