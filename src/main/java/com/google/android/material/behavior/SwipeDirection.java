package com.google.android.material.behavior;

/**
 * The direction a swipe-dismiss behavior lets a view go (package-private in the library).
 */
public final class SwipeDirection {
    private SwipeDirection() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
