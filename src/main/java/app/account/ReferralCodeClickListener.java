/*
 * Handles the referral-code screen. Kind 0 navigates up. Any other kind submits recommendCode
 * through a PostCodeTask on the fragment's LoginViewModel while the session is valid, or opens the
 * login destination when it is not. Validity comes from login_expire, which LoginResultHandler
 * stores in milliseconds after a successful login.
 */
package app.account;

import android.view.View;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;

import cache.AppGlobals;

import cn.rendanix.app.ui.user.ReferralCodeFragment;

import com.google.android.material.datepicker.d_2;

public final class ReferralCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final ReferralCodeFragment fragment;

    public ReferralCodeClickListener(ReferralCodeFragment referralCodeFragment, int i) {
        this.kind = i;
        this.fragment = referralCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final ReferralCodeFragment referralCodeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReferralCodeFragment.defaultIndex;
                d_2.o(referralCodeFragment, "this$0");
                AppHelpersKt.findNavController(referralCodeFragment).navigateUp();
                return;
            default:
                int i3 = ReferralCodeFragment.defaultIndex;
                d_2.o(referralCodeFragment, "this$0");
                // A missing login_expire reads as 0, which is before any current time, so a user
                // who never logged in is sent to login. The test is strict less-than, so an expiry
                // equal to now still counts as valid: 5,000 against 5,000 submits.
                KeyValueStore keyValueStore = AppGlobals.kv;
                if (keyValueStore == null) {
                    d_2.f0("kv");
                    throw null;
                }
                // Logged in while the stored expiry time has not passed
                if ((keyValueStore.getLong("login_expire", 0L) < System.currentTimeMillis() ? 0 : 1) != 0) {
                    LoginViewModel loginViewModel = referralCodeFragment.viewModel;
                    if (loginViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    String str = referralCodeFragment.recommendCode;
                    d_2.o(str, "code");
                    d_2.M(AppHelpersKt.getViewModelScope(loginViewModel), null, 0, new PostCodeTask(str, loginViewModel, null), 3);
                } else {
                    // login destination id
                    AppHelpersKt.findNavController(referralCodeFragment).navigate(2131296864, null);
                }
                return;
        }
    }
}
