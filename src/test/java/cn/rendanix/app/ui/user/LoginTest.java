/*
 * Runs a phone-code login twice against a local ApiServer. The first try uses a code that cannot
 * match, so the refusal text shows in the debug dialog and no user is stored; the second goes
 * through ApiRun.logIn. The user JSON stored in AppGlobals.kv is decoded with Gson and compared
 * with the server's record. The mine page, the profile and the nickname screens are then visited
 * in that order. The server's score is set directly and its nickname read directly, so each UI
 * step waits for the matching value rather than asserting at once.
 */
package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.ui.DebugTextFragment;
import cache.AppGlobals;
import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.ui.MainActivity;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.ApiServer;

/** Log in by phone code, the mine page, the profile, the nickname: from the launcher, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logInShowTheMinePageAndChangeTheNickname() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        // Refused: a wrong code shows the server's text in the debug dialog and the screen stays.
        ApiRun.view(app, R.id.iv_mine).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof MineFragment);
        ApiRun.view(app, R.id.tv_login).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof LoginFragment);
        LoginFragment login = ApiRun.screen(app);
        login.etPhone.setText("13800000000");
        login.tvAuthCode.performClick();
        ApiRun.await(app, () -> server.codeFor("13800000000") != null);
        // The typed code is one the server did not issue: 111111 if it sent 000000, otherwise
        // 000000, so the entry is wrong in every case.
        login.etAuthCode.setText(server.codeFor("13800000000").equals("000000") ? "111111" : "000000");
        login.ivAgree.performClick();
        login.tvLoginRegister.performClick();
        // The dialog's text view can still be null when the fragment is first found, so it is
        // checked before its text is read.
        ApiRun.await(app, () -> login.getChildFragmentManager().findFragmentByTag("调试") instanceof DebugTextFragment debug
                && debug.debugText != null && "验证码错误".equals(debug.debugText.getText().toString()));
        // A refused login leaves user_info unset.
        assertEquals("", AppGlobals.kv.getString("user_info", ""));
        ((DebugTextFragment) login.getChildFragmentManager().findFragmentByTag("调试")).closeButton.performClick();
        // Two back presses leave the login and mine screens; the wait then confirms both are gone
        // before the second login.
        app.getOnBackPressedDispatcher().onBackPressed();
        app.getOnBackPressedDispatcher().onBackPressed();
        ApiRun.await(app, () -> !(ApiRun.screen(app) instanceof LoginFragment) && !(ApiRun.screen(app) instanceof MineFragment));
        ApiRun.logIn(app, server, "13800000000");
        // user_info holds the logged-in user as JSON.
        User stored = new Gson().fromJson(AppGlobals.kv.getString("user_info", ""), User.class);
        assertEquals("13800000000", stored.getPhone());
        assertEquals(server.user(stored.getId()).phone, stored.getPhone());

        // The mine page shows the stored user and the points the server holds.
        server.user(stored.getId()).score = 30;
        app.getOnBackPressedDispatcher().onBackPressed();
        ApiRun.await(app, () -> !(ApiRun.screen(app) instanceof MineFragment));
        ApiRun.view(app, R.id.iv_mine).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof MineFragment
                && ((TextView) ApiRun.<TextView>view(app, R.id.tv_score)).getText().toString().contains("30"));
        assertEquals(View.GONE, ApiRun.view(app, R.id.tv_login).getVisibility());
        // No nickname has been saved yet, and the nickname field is expected to show the user's id
        // instead.
        assertEquals(stored.getId() + "", ((TextView) ApiRun.<TextView>view(app, R.id.tv_nickname)).getText().toString().trim());

        // The profile, then the nickname screen; saving sends it to the server.
        ApiRun.view(app, R.id.tv_nickname).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof UserInfoFragment
                && ApiRun.<TextView>view(app, R.id.tv_phone).getText().toString().equals("13800000000"));
        ApiRun.view(app, R.id.tv_nickname).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ModifyNicknameFragment);
        ((TextView) ApiRun.<TextView>view(app, R.id.et_nickname)).setText("小明");
        ApiRun.view(app, R.id.tv_save).performClick();
        // Waiting on the server's record shows the save went through; only then is the toast
        // checked.
        ApiRun.await(app, () -> "小明".equals(server.user(stored.getId()).nickname));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        server.stop();
    }
}
