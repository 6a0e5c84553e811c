package comparator;

import java.util.Comparator;

import util.lazy.Pair;

/**
 * Orders pairs of a word and its count; kind 2 puts the highest count first.
 */
public final class PairValueComparator implements Comparator<Object> {
    public final int kind;

    public PairValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Comparable first = (Comparable) ((Pair) a).second;
        Comparable second = (Comparable) ((Pair) b).second;
        switch (kind) {
            case 2:
                return second.compareTo(first);
            default:
                return first.compareTo(second);
        }
    }
}
