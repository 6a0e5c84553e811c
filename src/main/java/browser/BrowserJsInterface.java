package browser;

import android.content.Context;

/** The object the address-bar browser's pages reach as "App". */
public final class BrowserJsInterface {
    public final Context context;

    public BrowserJsInterface(Context context) {
        this.context = context;
    }
}
