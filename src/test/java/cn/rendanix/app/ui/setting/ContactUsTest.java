/*
 * Checks the contact rows reached from the mine page. Feedback starts a view intent for the forum
 * host, and contact_us navigates to ContactUsFragment. There, the group row starts a join link and
 * the official-account row copies the account name, shows a toast and launches a chat app. Each
 * started intent is read from the shadow activity right after its click, before the next click
 * adds another.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the mine page: the feedback row opens the forum in a browser; the QQ group row opens QQ's join link; the official-account row copies its name and opens WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void qqGroupAndWeChat() throws Exception {
        MainActivity activity = Screens.start(false);
        activity.findViewById(R.id.iv_mine).performClick();
        Screens.settle(activity, 500);
        // startActivity is recorded at once, so the intent is read without settling first.
        activity.findViewById(R.id.feedback).performClick();
        Intent forum = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, forum.getAction());
        assertEquals("bbs.studyapp.example", forum.getData().getHost());
        activity.findViewById(R.id.contact_us).performClick();
        Screens.settle(activity, 500);
        assertEquals(ContactUsFragment.class.getName(), Screens.screen(activity));

        // The join intent is matched by scheme and path only.
        activity.findViewById(R.id.qq_group).performClick();
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals("mqqopensdkapi", qq.getData().getScheme());
        assertEquals("/qm/qr", qq.getData().getPath());

        // One click does three things: copies the name to the clipboard, shows a confirmation
        // toast and starts the other app.
        activity.findViewById(R.id.office_account).performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("卡片记忆 APP", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("公众号名称已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        Intent weChat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // ACTION_MAIN with a fixed package opens that app's main screen.
        assertEquals(Intent.ACTION_MAIN, weChat.getAction());
    }
}
