package androidx.appcompat.widget;

/**
 * The listener a toolbar's menu is given.
 */
public interface m2_2 {
}
