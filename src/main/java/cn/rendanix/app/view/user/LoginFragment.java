/*
 * Builds a phone and verification-code sign-in screen. W binds the inputs, sends edits to
 * PhoneTextWatcher and AuthCodeTextWatcher, and puts tappable agreement and privacy spans into the
 * consent line. It also routes taps on the login button, code button and consent icon to
 * LoginClickListener. Results come back on the response of a LoginViewModel, which K must create
 * before W runs. A 60-second AuthCodeTimer rewrites the code button every second and restores it
 * when it ends or when the root view leaves the window.
 */
package cn.rendanix.app.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.CheckImage;

import observers.ListObserver;

import userlogic.AgreementSpan;
import userlogic.AuthCodeTextWatcher;
import userlogic.LoginClickListener;
import userlogic.PhoneTextWatcher;
import userlogic.LoginViewModel;
import userlogic.PrivacySpan;

public final class LoginFragment extends n_2 {

    public EditText etPhone;
    public EditText etAuthCode;
    public TextView tvAuthCode;

    public TextView tvLoginRegister;
    public CheckImage ivAgree;
    public TextView tvAgree;
    public boolean agreed;

    /**
     * The timer is built with the fragment, before any view exists, and its callbacks dereference
     * tvAuthCode, so it must not be started before W has bound that view.
     */
    public AuthCodeTimer authCodeTimer = new AuthCodeTimer(60 * 1000, 1000);
    /**
     * These start as empty strings, not null, so code that reads them before any input arrives
     * gets a usable value.
     */
    public String phoneNumber = "";
    public String authCode = "";

    public LoginViewModel viewModel;


    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return inflater.inflate(
                2131492978,
                container,
                false
        );
    }


    /// 初始化ViewModel
    @Override
    public void K(final Bundle savedInstanceState) {
        super.K(savedInstanceState);

        final var model = new i0_2(this).a(LoginViewModel.class);
        viewModel = (LoginViewModel) model;
    }


    /// 设置监听器
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 获取视图
        etPhone = view.findViewById(R.id.et_phone);
        etAuthCode = view.findViewById(R.id.et_auth_code);
        tvAuthCode = view.findViewById(R.id.tv_auth_code);
        tvLoginRegister = view.findViewById(R.id.tv_login_register);
        ivAgree = view.findViewById(R.id.iv_agree);

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A cancelled CountDownTimer never calls onFinish, so cancel alone would leave the
                // countdown text showing. Calling onFinish directly makes the button clickable
                // again and shows the retry label.
                authCodeTimer.cancel();
                authCodeTimer.onFinish();
            }
        });

        /// 协议内容
        tvAgree = view.findViewById(R.id.tv_agree);
        final var sb = new SpannableStringBuilder();
        sb.append("我已同意卡片记忆用户协议、隐私政策。");
        final var agreement = new AgreementSpan(this);
        final var privacy = new PrivacySpan(this);
        final var flag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        // End indices are exclusive. In the 18-character text, 8 to 12 covers the four characters
        // of the user agreement name and 13 to 17 the four of the privacy policy, skipping the
        // separator at 12 and the final full stop at 17.
        sb.setSpan(agreement, 8, 12, flag);
        sb.setSpan(privacy, 13, 17, flag);
        tvAgree.setText(sb);
        // Without LinkMovementMethod the text view does not pass taps on to clickable spans.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        /// 手机号码监听器
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));

        /// 验证码监听器
        etAuthCode.addTextChangedListener(new AuthCodeTextWatcher(this));

        /// 点击监听器
        tvLoginRegister.setOnClickListener(new LoginClickListener(this, 0));
        // Index 0 goes to the login button, 1 to the code button and 2 to the consent icon, all
        // through the same listener class.
        tvAuthCode.setOnClickListener(new LoginClickListener(this, 1));
        ivAgree.setOnClickListener(new LoginClickListener(this, 2));

        /// 登录观察者
        viewModel.response.f(C(), new ListObserver(this));
    }



    /** 获取验证码计时器 */
    public final class AuthCodeTimer extends CountDownTimer {

        /// 计时器构造器
        public AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        /// 倒计时刷新
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so with 42,700 ms left the label shows 42 seconds.
            tvAuthCode.setText("剩余 " + (millisUntilFinished / 1000) + " 秒");
        }


        /// 计时结束
        @Override
        public void onFinish() {
            // Clickable is set back to true whatever state the click handling left it in.
            tvAuthCode.setClickable(true);
            tvAuthCode.setText("重新获取");
        }
    }
}
