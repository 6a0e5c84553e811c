package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.x2_2;
import androidx.fragment.app.y_2;

import app.account.LoginViewModel;
import app.account.ReferralCodeClickListener;
import app.dictionary.ResultCallback;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.Toolbar;

import json.GsonHelper;

import lifecycle.ViewModelProvider;

public final class ReferralCodeFragment extends y_2 {
    public static final int FLAGS = 0;
    /** The listeners' name for FLAGS. */
    public static final int defaultIndex = FLAGS;
    public String recommendCode = "";
    public TextView confirmView;
    public LoginViewModel viewModel;
    public Toolbar toolbar;
    public EditText recodeInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_recode, container, false);
    }

    @Override
    public final void I(View view) {

        final String jsonString = AppGlobals.kv.getString("user_info", "");
        GsonHelper gsonHelper = new GsonHelper();
        User user = gsonHelper.fromJson(User.class, jsonString);
        toolbar = view.findViewById(R.id.toolbar);
        recodeInput = view.findViewById(R.id.et_recode);
        confirmView = view.findViewById(R.id.tv_confirm);

        recodeInput.addTextChangedListener(new x2_2(28, this));

        // Both controls use the same listener class, and the second argument (0 for back, 1 for
        // confirm) is the only thing that tells the two instances apart.
        toolbar.setBackButtonOnClickListener(new ReferralCodeClickListener(this, 0));

        confirmView.setOnClickListener(new ReferralCodeClickListener(this, 1));

        viewModel.loginState.observe(getViewLifecycleOwner(), new DelegatingObserver(23, new ResultCallback(28, this)));
    }

    @Override
    public final void E() {
        super.E();
        //已经填过推荐码了
        boolean isRecommended = AppGlobals.kv.getBoolean("is_recommended", false);
        // The flag defaults to false, so a missing key lets the user stay and enter a code. Only a
        // stored true shows the toast and then calls m on the fragment's navigation controller.
        if (isRecommended) {
            Toast.makeText(requireContext(), "已经填过推荐码了，不可重复填写！", Toast.LENGTH_SHORT).show();
            AppHelpersKt.findNavController(ReferralCodeFragment.this).m();
        }
    }

}
