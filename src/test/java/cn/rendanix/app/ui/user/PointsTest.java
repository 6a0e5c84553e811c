/*
 * Logs in, sets the user's score to 150 directly on the server, opens the points screen and
 * exchanges points for membership. The shown balance must drop from 150 to 50, and then the
 * server's score and expiry are checked.
 */
package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** The points balance, exchanging points for VIP: from the mine page, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void showThePointsAndExchangeThemForVip() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        int uid = ApiRun.logIn(app, server, "13700000000");
        // The score is set after login, so the points screen must fetch it from the server to show
        // 150.
        server.user(uid).score = 150;

        ApiRun.view(app, R.id.tv_score).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ScoreFragment
                && ApiRun.<TextView>view(app, R.id.tv_score).getText().toString().equals("150 积分"));
        ApiRun.view(app, R.id.tv_exchange).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ExchangeFragment);
        ApiRun.view(app, R.id.tv_member).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ScoreFragment
                && ApiRun.<TextView>view(app, R.id.tv_score).getText().toString().equals("50 积分"));
        // With 150 turning into 50 on screen, EXCHANGE_POINTS must be 100 for both checks to pass.
        assertEquals(150 - ApiServer.EXCHANGE_POINTS, server.user(uid).score);
        // expire counts seconds, hence the factor of 1000 against the millisecond clock; the
        // membership must end in the future.
        assertTrue(server.user(uid).expire * 1000 > System.currentTimeMillis());
        server.stop();
    }
}
