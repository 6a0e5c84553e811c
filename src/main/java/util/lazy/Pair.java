package util.lazy;

import com.google.android.material.datepicker.d_2;

import java.io.Serializable;

/**
 * Represents a generic pair of two values.
 *
 * Two pairs are equal if both components are equal.
 */
public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) o;
        // Both components must match; a mismatch in first returns before second is examined.
        if (!d_2.d(first, other.first)) {
            return false;
        }
        if (!d_2.d(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null component hashes as 0. With hashes 1 and 2 the result is 1 * 31 + 2 = 33.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        return result + (second != null ? second.hashCode() : 0);
    }

    /**
     * Returns string representation of the pair including its first and second values.
     */
    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
