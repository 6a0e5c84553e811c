package signal;

/**
 * Told when the operation it listens to is cancelled.
 */
public interface CancelListener {
    void cancel();
}
