/*
 * Shows the signed-in user's phone number and wires the verify and get-code buttons, with a
 * countdown label on the code button. Android calls onCreate first, which fetches the view model.
 * It then calls onCreateView, which binds the four views, and then onViewCreated, which fills in
 * the phone, attaches listeners and starts observing. Each step relies on fields set by the one
 * before it. The listeners, observer and timer all reach the screen through this fragment's public
 * fields.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;

import observer.ListObserver;
import userui.VerifyPhoneClickListener;
import userui.VerifyPhoneViewModel;

/**
 * 验证手机号码
 */
public final class VerifyPhoneFragment extends Fragment {

    /**
     * Base index handed to VerifyPhoneClickListener: the verify button gets 0 and the get-code
     * button gets 1.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * 计时器
     */
    public CodeCountDownTimer countDownTimer = new CodeCountDownTimer(60 * 1000L, 1000);
    public TextView tvPhone;
    public EditText etAuthCode;
    public TextView tvAuthCode;
    public TextView tvVerify;
    public String authCode = "";
    public User user;
    public VerifyPhoneViewModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final var temp = App.Companion.getInstance().getUser();
        // The user field is only replaced when the app holds a user, so a null from the app leaves
        // any earlier value in place.
        if (temp != null) {
            user = temp;
        }

        if (user != null) {
            tvPhone.setText(user.getPhone());
        }

        // 验证
        tvVerify.setOnClickListener(new VerifyPhoneClickListener(this, INITIAL_STATE));

        // 获取验证码
        tvAuthCode.setOnClickListener(new VerifyPhoneClickListener(this, INITIAL_STATE + 1));

        // Observing with the view lifecycle owner stops delivery once the view is destroyed;
        // viewModel is already set here because onCreate runs before this.
        viewModel.authCodeLiveData.observe(getViewLifecycleOwner(), new ListObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final var verifyPhoneViewModel1 = new ViewModelProvider(this).get(VerifyPhoneViewModel.class);
        viewModel = verifyPhoneViewModel1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        final var root = inflater.inflate(2131493003, container, false);
        final var view = root.findViewById(R.id.tv_phone);
        tvPhone = (TextView) view;
        final var view1 = root.findViewById(R.id.et_auth_code);
        etAuthCode = (EditText) view1;
        final var view2 = root.findViewById(R.id.tv_auth_code);
        tvAuthCode = (TextView) view2;
        final var view3 = root.findViewById(R.id.tv_verify);
        tvVerify = (TextView) view3;
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view goes away keeps a pending tick or finish from writing to a
        // detached tvAuthCode; the timer field is created once, so the same instance is reused if
        // the view is recreated.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Handling countdowns
     */
    public final class CodeCountDownTimer extends CountDownTimer {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            // Integer division truncates the remaining time, so 59,500 ms left shows 59 and 999 ms
            // shows 0.
            tvAuthCode.setText(new StringBuilder("\u5269\u4f59 ").append(l / 1000L).append(" \u79d2").toString());
        }

        @Override
        public void onFinish() {
            // Makes the code button tappable again once the countdown ends; the 60-second run with
            // one-second ticks comes from the field initializer.
            tvAuthCode.setClickable(true);
            tvAuthCode.setText("\u91cd\u65b0\u83b7\u53d6");
        }

        /**
         * from is the total duration in milliseconds and to is the tick interval, both passed
         * straight to CountDownTimer.
         */
        public CodeCountDownTimer(long from, long to) {
            super(from, to);
        }
    }
}
