package app.query;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's CoroutinesRoom under a stand-in name: runTransaction runs the callable in a transaction,
 * runCancellable off the main thread with a cancellation signal, createFlow re-runs it whenever
 * one of the tables changes.
 */
public final class BitmapBlurUtils {

    private BitmapBlurUtils() {
    }

    public static Object runTransaction(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public static Object runCancellable(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    public static Flow createFlow(RoomDatabase database, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}
