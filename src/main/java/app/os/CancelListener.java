package app.os;

/** Told when a running animator is cancelled. */
public interface CancelListener {
    void cancelAnimator();
}
