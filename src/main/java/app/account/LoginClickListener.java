/*
 * Handles the login screen's clickable controls by kind: 0 navigates up, 1 submits the login, 2
 * requests an auth code, and any other value toggles the agreement checkbox. The phone number and
 * code it sends come from phoneText and authCodeText on the fragment, which LoginTextWatcher keeps
 * in step with the input fields. The submit branch reads the agreed flag that the toggle branch
 * writes, so the two share that state.
 */
package app.account;

import android.view.View;
import android.widget.Toast;

import app.support.AppHelpersKt;

import cn.rendanix.app.ui.user.LoginFragment;
import cn.rendanix.app.widget.CheckImage;

import com.google.android.material.datepicker.d_2;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LoginFragment.DEFAULT_STATE;
                d_2.o(loginFragment, "this$0");
                AppHelpersKt.findNavController(loginFragment).navigateUp();
                return;
            case 1:
                int i3 = LoginFragment.DEFAULT_STATE;
                d_2.o(loginFragment, "this$0");
                // The login is sent only once the agreement flag is set; otherwise a toast asks
                // the user to accept the terms first and nothing is sent.
                if (loginFragment.agreed) {
                    UserViewModel userViewModel = loginFragment.viewModel;
                    if (userViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    String str = loginFragment.phoneText;
                    String str2 = loginFragment.authCodeText;
                    d_2.o(str, "phone");
                    d_2.o(str2, "captcha");
                    // The phone and code are read at click time, so they hold whatever the text
                    // watchers stored last, and they go to LoginCoroutine together with the view
                    // model.
                    d_2.M(AppHelpersKt.getViewModelScope(userViewModel), null, 0, new LoginCoroutine(str, str2, userViewModel, null), 3);
                } else {
                    Toast.makeText(loginFragment.k(), "请先同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                int i4 = LoginFragment.DEFAULT_STATE;
                d_2.o(loginFragment, "this$0");
                UserViewModel userViewModel2 = loginFragment.viewModel;
                if (userViewModel2 == null) {
                    d_2.f0("viewModel");
                    throw null;
                }
                String str3 = loginFragment.phoneText;
                d_2.o(str3, "phone");
                // RequestCaptchaLogTask receives only the phone number; the view model here
                // supplies just the scope.
                d_2.M(AppHelpersKt.getViewModelScope(userViewModel2), null, 0, new RequestCaptchaLogTask(str3, null), 3);
                View view2 = loginFragment.tvAuthCode;
                if (view2 == null) {
                    d_2.f0("tvAuthCode");
                    throw null;
                }
                // Disabling the label blocks repeated code requests during the wait;
                // AuthCodeCountDownTimer.onFinish makes it clickable again.
                view2.setClickable(false);
                loginFragment.phoneWatcher.start();
                return;
            default:
                int i5 = LoginFragment.DEFAULT_STATE;
                d_2.o(loginFragment, "this$0");
                CheckImage checkImage = loginFragment.ivAgree;
                if (checkImage == null) {
                    d_2.f0("ivAgree");
                    throw null;
                }
                // The image is toggled first and its state copied afterwards, so agreed matches
                // what the checkbox shows after the click.
                checkImage.toggle();
                CheckImage checkImage2 = loginFragment.ivAgree;
                if (checkImage2 == null) {
                    d_2.f0("ivAgree");
                    throw null;
                }
                loginFragment.agreed = checkImage2.checked;
                return;
        }
    }
}
