package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.k1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.j0_2;

import cn.rendanix.app.widget.CheckImage;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.main.DelegatingObserver;

import lifecycle.ViewModelProvider;

import app.account.AgreementSpan;
import app.account.AuthCodeCountDownTimer;
import app.account.LoginClickListener;
import app.account.LoginResultHandler;
import app.account.LoginTextWatcher;
import app.account.PairLiveDataViewModel;

public final class LoginFragment extends y_2 {
    /** Read (and unused) at the top of each listener case. */
    public static final int DEFAULT_STATE = 0;

    /**
     * One timer per fragment, built with this fragment and index 0. It is final, so onDestroyView
     * cancels the same instance.
     */
    public final AuthCodeCountDownTimer phoneWatcher = new AuthCodeCountDownTimer(this, 0);
    /**
     * Both texts start empty rather than null, so anything reading them before input sees a
     * zero-length string.
     */
    public String phoneText = "";
    public String authCodeText = "";
    public Toolbar toolbar;
    public EditText etPhone;
    public EditText etAuthCode;
    public TextView tvAuthCode;
    public TextView tvLoginRegister;
    public CheckImage ivAgree;
    public boolean agreed;
    public TextView tvAgree;

    public PairLiveDataViewModel viewModel;

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        // Every view is looked up in the view passed to I, so the ids must exist in the layout
        // inflated by y.
        this.toolbar = (Toolbar) e_2.k(view, "view", 2131297242, "view.findViewById(R.id.toolbar)");
        View findViewById2 = view.findViewById(2131296575);
        d_2.n(findViewById2, "view.findViewById(R.id.et_phone)");
        this.etPhone = (EditText) findViewById2;
        View findViewById3 = view.findViewById(2131296559);
        d_2.n(findViewById3, "view.findViewById(R.id.et_auth_code)");
        this.etAuthCode = (EditText) findViewById3;
        View findViewById4 = view.findViewById(2131297272);
        d_2.n(findViewById4, "view.findViewById(R.id.tv_auth_code)");
        this.tvAuthCode = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131297331);
        d_2.n(findViewById5, "view.findViewById(R.id.tv_login_register)");
        this.tvLoginRegister = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131296670);
        d_2.n(findViewById6, "view.findViewById(R.id.iv_agree)");
        this.ivAgree = (CheckImage) findViewById6;
        View findViewById7 = view.findViewById(2131297262);
        d_2.n(findViewById7, "view.findViewById(R.id.tv_agree)");
        this.tvAgree = (TextView) findViewById7;

        Toolbar toolbar = this.toolbar;
        // All the wiring sits inside this branch. If toolbar is null, none of the later views is
        // touched and the method ends in the throw at the bottom.
        if (toolbar != null) {
            toolbar.setBackButtonOnClickListener(new LoginClickListener(this, 0));
            TextView textView = this.tvAgree;
            if (textView == null) {
                d_2.f0("tvAgree");
                throw null;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("\u6211\u5df2\u540c\u610f\u5361\u7247\u8bb0\u5fc6\u7528\u6237\u534f\u8bae\u3001\u9690\u79c1\u653f\u7b56\u3002");
            AgreementSpan agreementSpan = new AgreementSpan(this, 1);
            AgreementSpan agreementSpan2 = new AgreementSpan(this, 0);
            // Offsets include the start and exclude the end, so the first span covers characters 8
            // to 11 and the second covers 13 to 16, leaving character 12 unspanned. Both ranges
            // must match the text appended above: wrong offsets put the spans on the wrong
            // characters, and offsets past its length throw. Flag 34 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE. AgreementSpan index 1 goes on the first range and
            // index 0 on the second.
            spannableStringBuilder.setSpan(agreementSpan, 8, 12, 34);
            spannableStringBuilder.setSpan(agreementSpan2, 13, 17, 34);
            textView.setText(spannableStringBuilder);
            TextView textView2 = this.tvAgree;
            if (textView2 == null) {
                d_2.f0("tvAgree");
                throw null;
            }
            // A TextView passes taps to clickable spans only with a LinkMovementMethod, so without
            // this line neither agreement span would fire.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            EditText editText = this.etPhone;
            if (editText == null) {
                d_2.f0("etPhone");
                throw null;
            }
            // Index 0 watches the phone field and index 1 the code field; both watchers hold this
            // fragment.
            editText.addTextChangedListener(new LoginTextWatcher(this, 0));
            EditText editText2 = this.etAuthCode;
            if (editText2 == null) {
                d_2.f0("etAuthCode");
                throw null;
            }
            editText2.addTextChangedListener(new LoginTextWatcher(this, 1));
            TextView textView3 = this.tvLoginRegister;
            if (textView3 == null) {
                d_2.f0("tvLoginRegister");
                throw null;
            }
            // LoginClickListener indices run 0 for the toolbar back button, 1 for the submit text,
            // 2 for the auth-code button and 3 for the agreement toggle.
            textView3.setOnClickListener(new LoginClickListener(this, 1));
            TextView textView4 = this.tvAuthCode;
            if (textView4 == null) {
                d_2.f0("tvAuthCode");
                throw null;
            }
            textView4.setOnClickListener(new LoginClickListener(this, 2));
            CheckImage checkImage = this.ivAgree;
            if (checkImage == null) {
                d_2.f0("ivAgree");
                throw null;
            }
            checkImage.setOnClickListener(new LoginClickListener(this, 3));
            PairLiveDataViewModel pairLiveDataViewModel = this.viewModel;
            if (pairLiveDataViewModel == null) {
                d_2.f0("viewModel");
                throw null;
            }
            // Each live data field gets its own LoginResultHandler, 0 for first and 1 for second.
            // Each handler is wrapped in a DelegatingObserver with the same tag 18 and bound to
            // the owner from o().
            j0_2 p = pairLiveDataViewModel.first;
            k1_2 owner = o();
            LoginResultHandler handler = new LoginResultHandler(this, 0);
            p.d(owner, new DelegatingObserver(18, handler));
            PairLiveDataViewModel pairLiveDataViewModel2 = this.viewModel;
            if (pairLiveDataViewModel2 == null) {
                d_2.f0("viewModel");
                throw null;
            }
            j0_2 p2 = pairLiveDataViewModel2.second;
            k1_2 owner2 = o();
            LoginResultHandler handler2 = new LoginResultHandler(this, 1);
            p2.d(owner2, new DelegatingObserver(18, handler2));
            return;
        }
        d_2.f0("toolbar");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        // The timer is cancelled before super, so it stops before the rest of the view teardown
        // runs.
        phoneWatcher.cancel();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.y_2
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // Must run before I, which throws if viewModel is still null.
        this.viewModel = (PairLiveDataViewModel) new ViewModelProvider(this).d(PairLiveDataViewModel.class);
    }

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493010, container, false);
    }
}
