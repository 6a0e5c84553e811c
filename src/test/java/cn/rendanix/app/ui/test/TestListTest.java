/*
 * Logs a user in against a local ApiServer, promotes them through AdminTest, opens the
 * more-functions list and taps five rows in turn. The rows and pages arrays are paired by index,
 * so the row at index i must open a fragment of the class at pages[i]. After each page the test
 * presses back and waits for TestListFragment again, so the next row is on screen before it is
 * clicked. Only the first row's page also has its URL argument checked.
 */
package cn.rendanix.app.ui.test;

import static org.junit.Assert.assertEquals;

import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.admin.AdminTest;
import cn.rendanix.app.ui.card.main.BatchEditFragment;
import cn.rendanix.app.ui.common.fragment.BrowserFragment;
import cn.rendanix.app.ui.dict.DictListFragment;
import cn.rendanix.app.ui.media.MediaListFragment;
import cn.rendanix.app.ui.setting.AboutFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** The admin's "more functions" list opens the pages its rows name. */
@RunWith(RobolectricTestRunner.class)
public class TestListTest {

    @Test
    public void rowsOpenTheirPages() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        // promote is handed the user id that logIn returns, so logging in has to come first.
        AdminTest.promote(app, server, ApiRun.logIn(app, server, "13900000000"));
        ApiRun.view(app, R.id.more_function).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof TestListFragment);
        int[] rows = {R.id.privacy, R.id.update, R.id.dict, R.id.media, R.id.batch_edit};
        Class<?>[] pages = {BrowserFragment.class, AboutFragment.class, DictListFragment.class, MediaListFragment.class, BatchEditFragment.class};
        for (int i = 0; i < rows.length; i++) {
            ApiRun.view(app, rows[i]).performClick();
            Class<?> page = pages[i];
            ApiRun.await(app, () -> page.isInstance(ApiRun.screen(app)));
            // Index 0 is the privacy row, so the cast to BrowserFragment holds only on this pass.
            if (i == 0) {
                assertEquals("file:///android_asset/html/privacy.html", ((BrowserFragment) ApiRun.screen(app)).requireArguments().getString("URL"));
            }
            // The wait on the next line keeps the next row lookup from running before the list is
            // shown again.
            app.getOnBackPressedDispatcher().onBackPressed();
            ApiRun.await(app, () -> ApiRun.screen(app) instanceof TestListFragment);
        }
        server.stop();
    }
}
