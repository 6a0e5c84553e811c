/*
 * Wraps one value in a final field; null is kept unchanged.
 */
package model;

/**
 * Holds one value.
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
