package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import com.google.android.material.datepicker.d_2;

import lifecycle.ViewModelProvider;

import app.main.DelegatingObserver;

import app.account.AuthCodeCountDownTimer;
import app.account.LoginResultHandler2;
import app.account.PhoneVerifyClickListener;
import app.account.WalletViewModel;

public final class ModifyPhoneFragment extends y_2 {

    /**
     * Final, so onDestroyView cancels the same timer that was built with the fragment.
     */
    public final AuthCodeCountDownTimer phoneWatcher = new AuthCodeCountDownTimer(this, 1);
    /**
     * Final and initialised empty, so it always reads as an empty string.
     */
    public final String authCode = "";
    public EditText etPhone;
    public TextView tvAuthCode;
    public EditText etAuthCode;
    public TextView tvConfirm;
    public WalletViewModel viewModel;

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        View inflate = inflater.inflate(2131493020, container, false);
        View findViewById = inflate.findViewById(2131296575);
        d_2.n(findViewById, "findViewById(R.id.et_phone)");
        this.etPhone = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(2131296559);
        d_2.n(findViewById2, "findViewById(R.id.et_auth_code)");
        this.etAuthCode = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(2131297272);
        d_2.n(findViewById3, "findViewById(R.id.tv_auth_code)");
        this.tvAuthCode = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(2131297295);
        d_2.n(findViewById4, "findViewById(R.id.tv_confirm)");
        this.tvConfirm = (TextView) findViewById4;
        return inflate;
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        d_2.o(view, "view");
        TextView textView = this.tvAuthCode;
        if (textView == null) {
            d_2.f0("tvAuthCode");
            throw null;
        }
        // Index 0 goes on the code-request button and index 1 on the confirm text.
        textView.setOnClickListener(new PhoneVerifyClickListener(this, 0));
        TextView textView2 = this.tvConfirm;
        if (textView2 == null) {
            d_2.f0("tvConfirm");
            throw null;
        }
        textView2.setOnClickListener(new PhoneVerifyClickListener(this, 1));
        WalletViewModel walletViewModel = this.viewModel;
        if (walletViewModel == null) {
            d_2.f0("viewModel");
            throw null;
        }
        // Each live data field gets its own handler, 0 for balanceData and 1 for recordsData. Both
        // handlers are wrapped with tag 22 and bound to the owner from o().
        walletViewModel.balanceData.observe(o(), new DelegatingObserver(22, new LoginResultHandler2(this, 0)));
        WalletViewModel walletViewModel2 = this.viewModel;
        if (walletViewModel2 != null) {
            walletViewModel2.recordsData.observe(o(), new DelegatingObserver(22, new LoginResultHandler2(this, 1)));
        } else {
            d_2.f0("viewModel");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        // Cancelling first stops the timer before super tears down the view.
        phoneWatcher.cancel();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (WalletViewModel) new ViewModelProvider(this).d(WalletViewModel.class);
    }
}
