package androidx.fragment.app;

/**
 * The animation part of a fragment operation's special effects; b() reports the effect complete
 * (to the action the operation gave it).
 */
public final class i_2 {
    private final Runnable onComplete;

    public i_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public final void b() {
        onComplete.run();
    }
}
