/*
 * Static pass-throughs to WorkManager's own column converters, so the app's WorkSpec code stores
 * values in the same encoding.
 */
package app.work;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

/**
 * WorkManager's column converters (androidx.work.impl.model.WorkTypeConverters).
 */
public final class WorkTypeConverters {

    /**
     * Only static methods, so there are no instances.
     */
    private WorkTypeConverters() {
    }

    /**
     * The state's integer code as stored in the state column.
     */
    public static int stateToInt(WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }

    /**
     * The network type's integer code for the constraint column.
     */
    public static int networkTypeToInt(NetworkType networkType) {
        return androidx.work.impl.model.WorkTypeConverters.networkTypeToInt(networkType);
    }

    /**
     * The content-URI triggers serialized to bytes, as WorkManager stores them in a blob column.
     */
    public static byte[] triggersToByteArray(ContentUriTriggers triggers) {
        return androidx.work.impl.model.WorkTypeConverters.contentUriTriggersToByteArray(triggers);
    }
}
