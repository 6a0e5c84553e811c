package app.ui.binding;

import androidx.work.Data;

/**
 * androidx.work.Data's byte form, as WorkManager stores it in a column.
 */
public final class WorkData {

    private WorkData() {
    }

    public static byte[] toByteArray(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
