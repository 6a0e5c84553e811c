package tracker;

/**
 * The network state tracker's log tag.
 */
public final class TrackerNames {
    public static final String NAME = "NetworkStateTracker";

    private TrackerNames() {
    }
}
