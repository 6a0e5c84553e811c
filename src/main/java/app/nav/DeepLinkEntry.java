package app.nav;

import android.os.Bundle;

/**
 * A destination of a deep link and the arguments it opens with.
 */
public final class DeepLinkEntry {
    public final int destinationId;
    public final Bundle arguments;

    public DeepLinkEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
