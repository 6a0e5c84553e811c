/*
 * Handles taps on the contact screen, with one listener per control holding an action code. Code 0
 * calls q_2.t(fragment).m(). Codes 1 and 2 start intents for fixed deep-link URIs in a messaging
 * app and show a toast when the launch fails. Any other code copies a fixed account name to the
 * clipboard and then tries to open another app's launcher activity by explicit component.
 */
package app.settings.handler;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.support.q_2;

import cn.rendanix.app.ui.setting.ContactUsFragment;

import compat.ServiceUtils;

import content.ContextUtils;

public final class ContactUsClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;
    public final int action;

    public ContactUsClickListener(ContactUsFragment contactUsFragment, int action) {
        this.fragment = contactUsFragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ContactUsFragment.INITIAL_VALUE;
        switch (this.action) {
            case 0:
                ContactUsFragment contactUsFragment = this.fragment;
                q_2.t(contactUsFragment).m();
                return;
            case 1:
                ContactUsFragment contactUsFragment2 = this.fragment;
                Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3Dwfa4o5rxhPn_OOlOsIEacyXwChA_tzwd"));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                intent.addFlags(268435456);
                // The intent is not resolved first. Instead, the broad catch turns
                // ActivityNotFoundException, or any other launch error, into the not-installed
                // toast.
                try {
                    contactUsFragment2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(contactUsFragment2.k(), "您手机没有安装 QQ", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                ContactUsFragment contactUsFragment3 = this.fragment;
                Intent intent2 = new Intent();
                // This follows the same pattern as case 1, with a different URI used exactly as
                // written.
                intent2.setData(Uri.parse("mqqapi://forward/url?src_type=web&style=default&plg_auth=1&version=1&url_prefix=aHR0cHM6Ly9xdW4ucXEuY29tL3Fxd2ViL3F1bnByby9zaGFyZT9fd3Y9MyZfd3d2PTEyOCZhcHBDaGFubmVsPXNoYXJlJmludml0ZUNvZGU9MjBpaWhsZU5HU0QmanVtcHNvdXJjZT1zaG9ydHVybCMvb3V0"));
                intent2.addFlags(268435456);
                try {
                    contactUsFragment3.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    Toast.makeText(contactUsFragment3.k(), "您手机没有安装 QQ", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                ContactUsFragment contactUsFragment4 = this.fragment;
                Context context = contactUsFragment4.N();
                Object lock = ContextUtils.lock;
                // When ServiceUtils.getSystemService gives null, nothing is copied and no copy
                // toast appears, but the launch below is still attempted. The copy happens before
                // the launch, so the text stays on the clipboard even if the launch fails.
                ClipboardManager clipboardManager = ServiceUtils.getSystemService(context, ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("officeAccount", "卡片记忆 APP"));
                    Toast.makeText(contactUsFragment4.k(), "公众号名称已复制到粘贴板", Toast.LENGTH_LONG).show();
                }
                // MAIN with the LAUNCHER category and an explicit component targets that app's
                // entry activity. Only ActivityNotFoundException is caught here, unlike the broad
                // catch in cases 1 and 2.
                try {
                    Intent intent3 = new Intent("android.intent.action.MAIN");
                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent3.addCategory("android.intent.category.LAUNCHER");
                    intent3.addFlags(268435456);
                    intent3.setComponent(componentName);
                    contactUsFragment4.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e3) {
                    Toast.makeText(contactUsFragment4.k(), "您手机没有安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
