/*
 * Handles the contact screen's buttons, chosen by kind. Kind 0 goes back one step in navigation.
 * Kind 1 and any other value each copy a fixed text to the clipboard and then try to open a
 * specific external app by its package and launcher activity. The copy and the launch are
 * independent: if no ClipboardManager is available, the copy and its toast are skipped but the
 * launch is still tried. An app that is not installed is reported with a short toast rather than
 * an uncaught exception.
 */
package app.account;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import compat.ServiceCompat;

import core.SystemServices;

import app.support.AppHelpersKt;

import cn.rendanix.app.ui.user.ContactFragment;

import com.google.android.material.datepicker.d_2;

public final class ContactClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is set once by the constructor and never changes.
     */
    public final int kind;
    public final ContactFragment fragment;

    public ContactClickListener(ContactFragment contactFragment, int i) {
        this.kind = i;
        this.fragment = contactFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final ContactFragment contactFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ContactFragment.DEFAULT_STATE;
                d_2.o(contactFragment, "this$0");
                AppHelpersKt.findNavController(contactFragment).navigateUp();
                return;
            case 1:
                int i3 = ContactFragment.DEFAULT_STATE;
                d_2.o(contactFragment, "this$0");
                Context context = contactFragment.N();
                Object obj = SystemServices.instance;
                // Looks up the clipboard service through ServiceCompat using the fragment's
                // context; a null result means nothing is copied and no copy toast appears.
                ClipboardManager clipboardManager = ServiceCompat.getSystemService(context, ClipboardManager.class);
                if (clipboardManager != null) {
                    // The clip label and its text are both fixed and are stored as plain text; the
                    // toast confirms the copy only when it actually happened.
                    clipboardManager.setPrimaryClip(
                            ClipData.newPlainText("alipay", "23 加个好友xq7demo00A1 http:/"));
                    Toast.makeText(contactFragment.k(), "口令已复制到粘贴板", Toast.LENGTH_LONG).show();
                }
                // Builds an explicit MAIN/LAUNCHER intent naming one activity class, so just that
                // component is targeted; if launching it throws ActivityNotFoundException, the
                // catch shows a toast instead.
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    ComponentName componentName = new ComponentName(
                            "com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.addFlags(268435456);
                    intent.setComponent(componentName);
                    contactFragment.S(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(contactFragment.k(), "您手机没有安装支付宝", Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            default:
                int i4 = ContactFragment.DEFAULT_STATE;
                d_2.o(contactFragment, "this$0");
                Context context2 = contactFragment.N();
                Object obj2 = SystemServices.instance;
                ClipboardManager clipboardManager2 = ServiceCompat.getSystemService(context2, ClipboardManager.class);
                if (clipboardManager2 != null) {
                    // Same flow as kind 1, but with a different clip label, copied text and target
                    // app.
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("weixin", "example_helper"));
                    Toast.makeText(contactFragment.k(), "微信号已复制到粘贴板", Toast.LENGTH_LONG).show();
                }
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.addFlags(268435456);
                    intent.setComponent(componentName);
                    contactFragment.S(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(contactFragment.k(), "您手机没有安装微信", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
