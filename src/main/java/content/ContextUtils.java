package content;

/** ContextCompat's lock object (sLock) under a stand-in name. */
public final class ContextUtils {
    public static final Object lock = new Object();

    private ContextUtils() {
    }
}
