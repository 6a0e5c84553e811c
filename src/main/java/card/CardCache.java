package card;

import app.support.KeyValueStore;

/** The "cache" key-value store opened by App.onCreate. */
public final class CardCache {
    public static KeyValueStore store;

    private CardCache() {
    }
}
