/*
 * A clickable span for the consent text that opens a bundled HTML page through the fragment's
 * navigation controller and draws the link without an underline.
 */
package test;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.test.SpannableFragment;

import support.KtxUtils;

/** The consent text's links: kind 0 opens the privacy policy, any other kind the user agreement, in the browser. */
public final class LinkClickSpan extends ClickableSpan {
    public final SpannableFragment fragment;
    public final int kind;

    public LinkClickSpan(SpannableFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Only kind 0 picks the privacy page, so 1, 2 or any other number opens the agreement.
        bundle.putString("URL", kind == 0 ? "file:///android_asset/html/privacy.html" : "file:///android_asset/html/agreement.html");
        KtxUtils.findNavController(fragment).navigate(R.id.browser_fragment, bundle);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // The superclass sets the link colour and underline first; turning the underline off
        // afterwards keeps the colour, so this order matters.
        paint.setUnderlineText(false);
    }
}
