package browser;

import android.os.Bundle;
import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONTokener;

import app.support.AppHelpersKt;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;

/**
 * Receives the page's markdown from the browser's getMarkdown() and opens the new-card screen with
 * it, as shared text is opened.
 */
public final class MarkdownCallback implements ValueCallback<String> {

    public final int kind;
    public final BrowserFragment fragment;

    public MarkdownCallback(int kind, BrowserFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReceiveValue(String value) {
        // evaluateJavascript hands the result over as a JSON value.
        Object text;
        try {
            text = new JSONTokener(value).nextValue();
        } catch (JSONException e) {
            text = null;
        }
        if (!(text instanceof String) || !fragment.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("TEXT", (String) text);
        bundle.putString("CARD_TYPE", "知识点");
        AppHelpersKt.findNavController(fragment).navigate(R.id.fr_add_card, bundle);
    }
}
