package app.work;

import androidx.work.Data;
import androidx.work.WorkInfo;

import app.ui.binding.WorkConstraints;

/**
 * A row of WorkManager's WorkSpec table as the shrunk build keeps it: the backoff and
 * out-of-quota policies are unboxed to their ordinal + 1 (0 means unset).
 */
public final class WorkSpec {
    public String id;
    public WorkInfo.State state;
    public String workerClassName;
    public String inputMergerClassName;
    public Data input;
    public Data output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean runInForeground;
    public int outOfQuotaPolicy;
    public int periodCount;
    public int generation;
    public WorkConstraints constraints;

}
