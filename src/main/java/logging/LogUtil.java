package logging;

import com.airbnb.lottie.utils.Logger;

/**
 * Lottie's logger, shrunk into this name.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String message) {
        Logger.warning(message);
    }
}
