/*
 * Counts down sixty seconds in one-second steps, showing the time left on the auth-code label of
 * one of three screens, then makes that label clickable again with retry text when the count ends.
 * The kind given to the constructor picks the screen: 0 for LoginFragment, 1 for
 * ModifyPhoneFragment, and any other value for VerifyPhoneFragment. The host must be an instance
 * of that class, or the cast in each callback fails. LoginClickListener turns the login label's
 * clicks off when it asks for a code, and onFinish here is what turns them back on.
 */
package app.account;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.ui.user.LoginFragment;
import cn.rendanix.app.ui.user.ModifyPhoneFragment;
import cn.rendanix.app.ui.user.VerifyPhoneFragment;

import com.google.android.material.datepicker.d_2;

public final class AuthCodeCountDownTimer extends CountDownTimer {
    /**
     * Picks the target screen in both callbacks; it is final, so one timer serves a single screen
     * for its whole life.
     */
    public final int kind;
    public final Fragment host;

    public AuthCodeCountDownTimer(Fragment fragment, int i) {
        // The total is 60,000 ms and the interval is 1,000 ms, so the label's text is rewritten
        // about once per second until onFinish.
        super(60000L, 1000L);
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onFinish() {
        int i = this.kind;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) fragment;
                View view = loginFragment.tvAuthCode;
                // A null label ends the call abnormally instead of quietly doing nothing; the same
                // guard protects every label access in this class.
                if (view == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                // Re-enables the clicks that the code request turned off, so the user can ask for
                // a new code once the wait is over.
                view.setClickable(true);
                TextView textView = loginFragment.tvAuthCode;
                if (textView == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                textView.setText("重新获取");
                return;
            case 1:
                ModifyPhoneFragment modifyPhoneFragment = (ModifyPhoneFragment) fragment;
                View view2 = modifyPhoneFragment.tvAuthCode;
                if (view2 == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                view2.setClickable(true);
                TextView textView2 = modifyPhoneFragment.tvAuthCode;
                if (textView2 == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                textView2.setText("重新获取");
                return;
            default:
                VerifyPhoneFragment verifyPhoneFragment = (VerifyPhoneFragment) fragment;
                View view3 = verifyPhoneFragment.authCodeView;
                if (view3 == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                view3.setClickable(true);
                TextView textView3 = verifyPhoneFragment.authCodeView;
                if (textView3 == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                textView3.setText("重新获取");
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        // j is the time left in milliseconds, and integer division drops the fraction: 59,400 ms
        // shows 59, and anything under 1,000 ms shows 0.
        int i = this.kind;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
                TextView textView = ((LoginFragment) fragment).tvAuthCode;
                if (textView != null) {
                    textView.setText("剩余 " + (j / 1000) + " 秒");
                    return;
                } else {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
            case 1:
                TextView textView2 = ((ModifyPhoneFragment) fragment).tvAuthCode;
                if (textView2 != null) {
                    textView2.setText("剩余 " + (j / 1000) + " 秒");
                    return;
                } else {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
            default:
                TextView textView3 = ((VerifyPhoneFragment) fragment).authCodeView;
                if (textView3 != null) {
                    textView3.setText("剩余 " + (j / 1000) + " 秒");
                    return;
                } else {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
        }
    }
}
