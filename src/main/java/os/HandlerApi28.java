/*
 * Makes a Handler posting asynchronous messages, which synchronization barriers don't hold back;
 * API 28+.
 */
package os;

import android.os.Handler;
import android.os.Looper;

/**
 * API 28's asynchronous handler.
 */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
