/*
 * Logs in, goes from the profile to VerifyPhoneFragment, asks ApiServer for a code for the current
 * phone, types it and verifies. On ModifyPhoneFragment it then asks for a code for a new number.
 * codeFor returns null until a code has been sent, and each wait uses that to tell when the
 * request arrived.
 */
package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.ApiServer;

/** Verify the old phone with a code, then ask a code for the new phone. From the profile page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    @Test
    public void verifyTheOldPhoneThenAskForTheNewOne() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        ApiRun.logIn(app, server, "13400000000");
        ApiRun.view(app, R.id.tv_nickname).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof UserInfoFragment);
        ApiRun.view(app, R.id.tv_phone).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof VerifyPhoneFragment);
        // The verify screen shows the logged-in phone number.
        assertEquals("13400000000", ApiRun.<TextView>view(app, R.id.tv_phone).getText().toString());

        ApiRun.view(app, R.id.tv_auth_code).performClick();
        ApiRun.await(app, () -> server.codeFor("13400000000") != null);
        ApiRun.<TextView>view(app, R.id.et_auth_code).setText(server.codeFor("13400000000"));
        // Verify is pressed only after the fragment's authCode holds the issued code.
        ApiRun.await(app, () -> server.codeFor("13400000000").equals(((VerifyPhoneFragment) ApiRun.screen(app)).authCode));
        ApiRun.view(app, R.id.tv_verify).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ModifyPhoneFragment);
        ApiRun.<TextView>view(app, R.id.et_phone).setText("13400000009");
        ApiRun.view(app, R.id.tv_auth_code).performClick();
        // The test ends once a code exists for the new number; no phone change is saved.
        ApiRun.await(app, () -> server.codeFor("13400000009") != null);
        server.stop();
    }
}
