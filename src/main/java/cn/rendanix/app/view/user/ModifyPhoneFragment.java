/*
 * Changes the account's phone number through a verification code. L inflates the layout, binds the
 * inputs and buttons, and hooks the root view so that leaving the window stops the 60-second
 * AuthCodeTimer and resets the code button. K creates the ModifyPhoneViewModel. W sends taps on
 * the code and confirm buttons to ModifyPhoneClickListener and watches two separate responses,
 * each with its own ModifyPhoneObserver index.
 */
package cn.rendanix.app.view.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.R;

import userlogic.ModifyPhoneViewModel;
import userlogic.ModifyPhoneClickListener;
import userlogic.ModifyPhoneObserver;

public final class ModifyPhoneFragment extends n_2 {

    public TextView tvAuthCode;
    public TextView tvConfirm;
    public EditText etPhone;
    public EditText etAuthCode;

    /**
     * The timer exists from construction, but onTick and onFinish use tvAuthCode, which L sets, so
     * the timer must not start earlier.
     */
    public AuthCodeTimer authCodeTimer = new AuthCodeTimer(60 * 1000, 1000);
    public String phoneNumber = "";
    public ModifyPhoneViewModel viewModel;


    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final var view = inflater.inflate(
                2131492987,
                container,
                false
        );

        /// 获取视图
        etPhone = view.findViewById(R.id.et_phone);
        etAuthCode = view.findViewById(R.id.et_auth_code);
        tvAuthCode = view.findViewById(R.id.tv_auth_code);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling suppresses onFinish, so it is called directly to keep the button from
                // staying stuck on a countdown.
                authCodeTimer.cancel();
                authCodeTimer.onFinish();
            }
        });

        return view;
    }


    /// 初始化ViewModel
    @Override
    public void K(final Bundle savedInstanceState) {
        super.K(savedInstanceState);

        final var model = new i0_2(this).a(ModifyPhoneViewModel.class);
        viewModel = (ModifyPhoneViewModel) model;
    }


    /// 设置监听器
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 点击事件
        tvAuthCode.setOnClickListener(new ModifyPhoneClickListener(this, 0));
        tvConfirm.setOnClickListener(new ModifyPhoneClickListener(this, 1));


        /// 响应监听
        viewModel.authCodeResponse.f(C(), new ModifyPhoneObserver(this, 0));
        // Observer index 0 follows authCodeResponse and 1 follows confirmResponse, matching the
        // listener indices of the code and confirm buttons.
        viewModel.confirmResponse.f(C(), new ModifyPhoneObserver(this, 1));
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
            // With 9,999 ms left, 9999 / 1000 gives 9, so the label shows 9 seconds.
            tvAuthCode.setText("剩余 " + (millisUntilFinished / 1000) + " 秒");
        }


        /// 计时结束
        @Override
        public void onFinish() {
            tvAuthCode.setClickable(true);
            tvAuthCode.setText("重新获取");
        }
    }
}
