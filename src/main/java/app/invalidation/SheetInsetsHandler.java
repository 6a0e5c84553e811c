package app.invalidation;

/**
 * What a bottom sheet's insets listener works on: the sheet's behavior and whether the gesture
 * insets count.
 */
public final class SheetInsetsHandler {
    public final Object behavior;
    public final boolean applyGestureInsets;

    public SheetInsetsHandler(Object behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }
}
