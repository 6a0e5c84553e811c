/*
 * Contract for a connectivity source that reports its current state and can be shut down.
 */
package app.network2;

public interface NetworkMonitor {
    boolean isConnected();

    void stop();
}
