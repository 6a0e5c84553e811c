package app.card;

import android.webkit.ValueCallback;

public final class EmptyStringCallback implements ValueCallback {
    // The received value is only cast to a string and otherwise ignored.
    @Override
    public final void onReceiveValue(Object obj) {
        // A non-string value would fail this cast with ClassCastException.
        String s = (String) obj;
    }
}
