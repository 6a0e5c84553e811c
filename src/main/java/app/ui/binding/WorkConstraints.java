/*
 * Holds the constraint settings of one WorkSpec row as plain public fields, with no checks and no
 * defaults beyond Java's zero values.
 */
package app.ui.binding;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

/**
 * The constraint columns of a WorkSpec row (androidx.work.Constraints as fields).
 */
public final class WorkConstraints {
    /**
     * Null until it is set, as contentUriTriggers is.
     */
    public NetworkType requiredNetworkType;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long contentTriggerUpdateDelay;
    public long contentTriggerMaxDelay;
    public ContentUriTriggers contentUriTriggers;
}
