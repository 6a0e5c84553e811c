package app.widget;

/**
 * Tells taps on a view apart for a gesture listener: lastTapTime is the time of the previous tap
 * and flag says whether it came within 300 ms, which handleTap reads (a double tap).
 */
public abstract class ToggleController {
    public long lastTapTime;
    public boolean flag;

    public abstract void handleTap();
}
