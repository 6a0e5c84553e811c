package compat;

import java.util.WeakHashMap;

/**
 * The views the compat helpers keep state for.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
