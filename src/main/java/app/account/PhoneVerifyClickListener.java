/*
 * Handles the two buttons on the phone-change screen, chosen by action. A value of 0 requests an
 * auth code for the phone number that was typed. Any other value checks the typed code against
 * fragment.authCode and only reports the outcome in a toast.
 */
package app.account;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.rendanix.app.ui.user.ModifyPhoneFragment;

import com.google.android.material.datepicker.d_2;

import java.util.Objects;

import app.support.AppHelpersKt;

public final class PhoneVerifyClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyPhoneFragment fragment;

    public PhoneVerifyClickListener(ModifyPhoneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WalletViewModel viewModel = fragment.viewModel;
                EditText etPhone = fragment.etPhone;
                String phone = etPhone.getText().toString();
                d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0,
                        new RequestAuthCodeTask(phone, viewModel, null), 3);
                // Both steps run as soon as the request is launched, not when it completes, so
                // they happen even if the request later fails.
                fragment.tvAuthCode.setClickable(false);
                fragment.phoneWatcher.start();
                return;
            }
            default: {
                // Objects.equals makes a null authCode count as a mismatch instead of throwing.
                boolean isAuthCodeCorrect = Objects.equals(fragment.etAuthCode.getText().toString(), fragment.authCode);
                String msg = "";
                if (!isAuthCodeCorrect) {
                    msg = "请填写正确验证码";
                } else {
                    msg = "修改成功";
                }
                Toast.makeText(fragment.k(), msg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
