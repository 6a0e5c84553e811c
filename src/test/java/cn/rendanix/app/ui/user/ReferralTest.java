/*
 * Two users use one app instance in turn. The first opens the share screen, whose label and
 * clipboard copy carry the referral code held in AppGlobals.kv under "code". The second user
 * enters a bad code and then the first user's code. Users are switched by removing the stored jwt
 * and user_info and backing out before ApiRun.logIn. Success is read from the is_recommended flag
 * and from the code saved on the server's record for the second user.
 */
package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import cache.AppGlobals;
import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.ApiServer;

/** A user copies their referral code; another user enters it once. From the mine page. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    @Test
    public void shareTheCodeAndEnterItAsAnotherUser() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        ApiRun.logIn(app, server, "13600000001");
        ApiRun.view(app, R.id.share).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ShareFriendFragment
                && ApiRun.<TextView>view(app, R.id.tv_referral_code).getText().toString().startsWith("推荐码："));
        // Read once the label has appeared, since the label is "推荐码：" followed by this stored
        // value.
        String code = AppGlobals.kv.getString("code", "");
        assertEquals("推荐码：" + code, ApiRun.<TextView>view(app, R.id.tv_referral_code).getText().toString());
        ApiRun.view(app, R.id.tv_referral_code).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the label copies a text that contains the code.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains(code));

        // the first user's session ends, the way the stored session is dropped; the second user logs in
        AppGlobals.kv.remove("jwt");
        AppGlobals.kv.remove("user_info");
        app.getOnBackPressedDispatcher().onBackPressed();
        app.getOnBackPressedDispatcher().onBackPressed();
        ApiRun.await(app, () -> !(ApiRun.screen(app) instanceof MineFragment) && !(ApiRun.screen(app) instanceof ShareFriendFragment));
        // second is the new user's id, used below to read their server record.
        int second = ApiRun.logIn(app, server, "13600000002");
        ApiRun.view(app, R.id.recode).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ReferralCodeFragment);
        // a code nobody holds is refused: the server's text is toasted and the screen stays
        ApiRun.<TextView>view(app, R.id.et_recode).setText("NOSUCH");
        ApiRun.view(app, R.id.tv_confirm).performClick();
        ApiRun.await(app, () -> "推荐码无效".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refusal must not set the flag, so the later wait on it shows the valid code did.
        assertFalse(AppGlobals.kv.getBoolean("is_recommended", false));
        ApiRun.<TextView>view(app, R.id.et_recode).setText(code);
        ApiRun.view(app, R.id.tv_confirm).performClick();
        ApiRun.await(app, () -> AppGlobals.kv.getBoolean("is_recommended", false));
        // The server keeps the entered code on the second user's record.
        assertEquals(code, server.user(second).code);
        server.stop();
    }
}
