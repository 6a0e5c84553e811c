package androidx.activity.result;

/**
 * The request of a visual media pick (PickVisualMediaRequest; activity 1.2.4 has none): a holds the
 * media type that the pick contract reads.
 */
public final class k_2 {

    public Object a;
}
