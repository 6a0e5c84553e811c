/*
 * Opens the VIP screen from the mine page twice. Logged out, choosing the yearly plan leads to
 * LoginFragment, and three back presses return to MainFragment; logged in, the same tap leads to
 * ContactFragment. Tapping tv_alipay copies a clip labelled "alipay" and starts an activity in
 * another app's package. Neither the local store nor the server record gains a membership.
 */
package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import cache.AppGlobals;
import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** The VIP centre asks for a log-in before buying; buying goes to the seller's app and grants nothing by itself. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void buyingVipNeedsALogInAndContactsTheSeller() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        ApiRun.view(app, R.id.iv_mine).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof MineFragment);
        ApiRun.view(app, R.id.open_vip).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof VipInfoFragment);
        ApiRun.view(app, R.id.year_vip).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof LoginFragment);
        app.getOnBackPressedDispatcher().onBackPressed();
        app.getOnBackPressedDispatcher().onBackPressed();
        // The three presses undo login, VIP and mine in turn and end on MainFragment.
        app.getOnBackPressedDispatcher().onBackPressed();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof cn.rendanix.app.ui.main.main.MainFragment);

        // The next tap on open_vip relies on logIn leaving the mine page on screen.
        int uid = ApiRun.logIn(app, server, "13500000000");
        ApiRun.view(app, R.id.open_vip).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof VipInfoFragment);
        ApiRun.view(app, R.id.year_vip).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ContactFragment);
        ApiRun.view(app, R.id.tv_alipay).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("alipay", clip.getPrimaryClip().getDescription().getLabel().toString());
        // Robolectric records the started intent instead of launching it; its component carries
        // the package checked here.
        assertEquals("com.eg.android.AlipayGphone", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // The app's own record still shows no membership.
        assertFalse(AppGlobals.isVip());
        // expire stays 0 on the server: contacting the seller grants no time.
        assertEquals(0, server.user(uid).expire);
        server.stop();
    }
}
