package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.account.AuthCodeCountDownTimer;
import app.account.ProfileViewModel;
import app.account.ResultCallback;
import app.account.VerifyPhoneClickListener;
import app.main.DelegatingObserver;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;

import json.GsonHelper;

import lifecycle.ViewModelProvider;

public final class VerifyPhoneFragment extends y_2 {
    public static final int FLAGS = 0;
    /** The listeners' name for FLAGS. */
    public static final int defaultIndex = FLAGS;
    public TextView phoneView;
    public EditText authCodeInput;
    public TextView authCodeView;
    public TextView verifyView;
    public User user;
    public ProfileViewModel viewModel;
    /**
     * Created once along with the fragment and given this fragment, so it is not rebuilt when the
     * view is recreated.
     */
    public final AuthCodeCountDownTimer listener = new AuthCodeCountDownTimer(this, 2);
    public String authCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    }

    @Override
    public final void onDestroyView() {
        // Cancelled on every view teardown, before the superclass runs, because the same timer
        // instance outlives each view.
        listener.cancel();
        super.onDestroyView();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_verify_phone, container, false);
    }

    @Override
    public final void I(View view) {
        final String jsonString = AppGlobals.kv.getString("user_info", "");
        GsonHelper gsonHelper = new GsonHelper();
        User user = gsonHelper.fromJson(User.class, jsonString);
        if (user != null) {
            this.user = user;
        }
        phoneView = view.findViewById(R.id.tv_phone);
        authCodeInput = view.findViewById(R.id.et_auth_code);
        authCodeView = view.findViewById(R.id.tv_auth_code);
        verifyView = view.findViewById(R.id.tv_verify);

        // The null check keeps the phone view at its layout text when no stored user has ever
        // parsed, instead of calling getPhone on null.
        if (this.user != null) {
            phoneView.setText(this.user.getPhone());
        }
        verifyView.setOnClickListener(new VerifyPhoneClickListener(this, 0));
        authCodeView.setOnClickListener(new VerifyPhoneClickListener(this, 1));

        viewModel.liveData.observe(getViewLifecycleOwner(), new DelegatingObserver(27, new ResultCallback(1, this)));

    }
}
