/*
 * Drives the admin flow against a stub API server. A newly logged-in plain user has no visible
 * admin entry, and navigating straight to the admin destination sends them back to the mine page
 * with a toast. Then promote changes the user's type on the server and waits for the profile to
 * store it, after which the admin entry shows. A phone search lists exactly one row, and a long
 * press opens a form whose submit changes nickname and score on the server.
 */
package cn.rendanix.app.ui.admin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cache.AppGlobals;
import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.user.MineFragment;
import cn.rendanix.app.ui.user.UserInfoFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.ApiServer;

/** A plain user is turned away; once the server holds the user as an admin, users are found by phone and one is edited. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /** From the mine page: the server holds the logged-in user as an admin (type 1000); the profile stores the user again. */
    public static void promote(MainActivity app, ApiServer server, int uid) throws Exception {
        server.user(uid).type = ApiServer.ADMIN;
        ApiRun.view(app, R.id.tv_nickname).performClick();
        // Waiting until the locally stored user JSON carries type 1000 makes sure the server-side
        // change has reached local storage before the profile is left. The mine page's admin
        // entry, awaited next, shows only after that.
        ApiRun.await(app, () -> AppGlobals.kv.getString("user_info", "").contains("\"type\":1000"));
        app.getOnBackPressedDispatcher().onBackPressed();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof MineFragment && ApiRun.view(app, R.id.admin_manager).isShown());
    }

    @Test
    public void findAUserByPhoneAndEditIt() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        int uid = ApiRun.logIn(app, server, "13900000000");
        assertEquals(View.GONE, ApiRun.view(app, R.id.admin_manager).getVisibility());
        app.navController.navigate(R.id.admin_fragment);
        // The admin destination does not stay on screen for a non-admin; the nav host ends back on
        // the mine page.
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof MineFragment);
        assertEquals("请登录管理员账户", ShadowToast.getTextOfLatestToast());

        promote(app, server, uid);
        ApiRun.view(app, R.id.admin_manager).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof AdminFragment);
        AdminFragment screen = ApiRun.screen(app);
        screen.etContent.setText("13900000000");
        screen.tvSearch.performClick();
        RecyclerView users = screen.rvUsers;
        // The search is asynchronous, so the test waits until the recycler holds exactly one row
        // before reading its phone field.
        ApiRun.await(app, () -> users.getChildCount() == 1);
        assertEquals("13900000000", ((TextView) users.getChildAt(0).findViewById(R.id.tv_user_phone)).getText().toString());

        users.getChildAt(0).performLongClick();
        ApiRun.await(app, () -> screen.getChildFragmentManager().findFragmentByTag("browse_list") != null);
        // The form is a dialog fragment under tag browse_list. Its fields are reached by child
        // index: child 2 takes the nickname and child 4 the score, which the server checks below,
        // and the last child is the submit control.
        ViewGroup form = (ViewGroup) ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("browse_list")).requireView();
        ((TextView) form.getChildAt(2)).setText("管理员");
        ((TextView) form.getChildAt(4)).setText("500");
        form.getChildAt(form.getChildCount() - 1).performClick();
        ApiRun.await(app, () -> "管理员".equals(server.user(uid).nickname));
        assertEquals(500, server.user(uid).score);
        // Editing nickname and score leaves the admin type set by promote in place.
        assertEquals(ApiServer.ADMIN, server.user(uid).type);
        server.stop();
    }
}
