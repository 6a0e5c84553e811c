/*
 * Copies the text of one login input field into the LoginFragment each time it changes: kind 0
 * writes phoneText, and any other value writes authCodeText, which LoginClickListener reads when
 * sending. Only afterTextChanged stores anything; the other two callbacks keep no state.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;

import cn.rendanix.app.ui.user.LoginFragment;

import com.google.android.material.datepicker.d_2;

public final class LoginTextWatcher implements TextWatcher {
    public final int kind;
    public final LoginFragment fragment;

    public LoginTextWatcher(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                d_2.o(editable, "s");
                // The whole current text replaces the old value, so deletions are picked up as
                // well as additions.
                loginFragment.phoneText = editable.toString();
                return;
            default:
                d_2.o(editable, "s");
                loginFragment.authCodeText = editable.toString();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                d_2.o(charSequence, "s");
                return;
            default:
                d_2.o(charSequence, "s");
                return;
        }
    }
}
