package extras;

/** Extras with no entries. */
public final class EmptyExtras extends ExtrasBundle {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
