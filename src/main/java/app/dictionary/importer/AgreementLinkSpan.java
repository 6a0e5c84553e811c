/*
 * Makes a clickable text span for the agreement screen that opens one of two bundled HTML pages in
 * the web-view screen, chosen by the action passed in. Action 0 opens the privacy page and any
 * other action opens the user agreement. Both paths show a short toast, then navigate through the
 * same navigation action and pass the page's asset URL in a bundle under the key URL. Drawing
 * keeps the default link styling but turns the underline off.
 */
package app.dictionary.importer;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.launch.AgreementFragment;

import navigation.NavController;

import app.support.AppHelpersKt;

import com.google.android.material.datepicker.d_2;

public final class AgreementLinkSpan extends ClickableSpan {
    /**
     * Selects the page: 0 gives privacy.html and every other value gives agreement.html.
     */
    public final int action;
    public final AgreementFragment fragment;

    public AgreementLinkSpan(AgreementFragment agreementFragment, int i) {
        this.action = i;
        this.fragment = agreementFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int i = this.action;
        AgreementFragment fragment = this.fragment;
        switch (i) {

            case 0:
                d_2.o(view, "view");
                // The toast text is the title of the page being opened, so the user sees which
                // link was tapped.
                Toast.makeText(fragment.k(), "隐私政策", Toast.LENGTH_SHORT).show();
                NavController NavController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The key URL and the asset path are the only data the web-view destination gets
                // from this span.
                bundle.putString("URL", "file:///android_asset/html/privacy.html");
                NavController.navigate(R.id.action_agreement_fragment_to_webview_fragment, bundle);
                return;
            default:
                d_2.o(view, "view");
                Toast.makeText(fragment.k(), "用户协议", Toast.LENGTH_SHORT).show();
                NavController NavController2 = AppHelpersKt.findNavController(fragment);
                Bundle bundle2 = new Bundle();
                bundle2.putString("URL", "file:///android_asset/html/agreement.html");
                NavController2.navigate(R.id.action_agreement_fragment_to_webview_fragment, bundle2);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.action) {
            case 0:
                d_2.o(textPaint, "ds");
                super.updateDrawState(textPaint);
                // super applies the usual link colour and underline first, so the underline is
                // removed only after that call.
                textPaint.setUnderlineText(false);
                return;
            default:
                d_2.o(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
