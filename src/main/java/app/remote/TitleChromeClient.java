/*
 * Chrome client whose title callback passes both arguments to d_2.o and otherwise does nothing
 * with the title.
 */
package app.remote;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.datepicker.d_2;

public final class TitleChromeClient extends WebChromeClient {
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        d_2.o(view, "view");
        d_2.o(title, "title");
    }
}
