package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.account.FetchCodeCoroutine;
import app.account.ShareFriendClickListener;
import app.account.SingleLiveDataViewModel;
import app.dictionary.ResultCallback;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import navigation.NavController;

import java.util.Locale;

import json.GsonHelper;

import lifecycle.ViewModelProvider;

public final class ShareFriendFragment extends y_2 {
    public static final int FLAGS = 0;
    /** The listeners' name for FLAGS. */
    public static final int defaultIndex = FLAGS;
    public TextView shareUrlView;
    public SingleLiveDataViewModel viewModel;
    public TextView referralCodeView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SingleLiveDataViewModel.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_share_friend, container, false);
    }

    @Override
    public final void I(View view) {
        final String jsonString = AppGlobals.kv.getString("user_info", "");
        GsonHelper gsonHelper = new GsonHelper();
        User user = gsonHelper.fromJson(User.class, jsonString);
        toolbar = view.findViewById(R.id.toolbar);
        TextView introTextView = view.findViewById(R.id.tv_share_intro);
        shareUrlView = view.findViewById(R.id.tv_share_url);
        referralCodeView = view.findViewById(R.id.tv_referral_code);

        // A login_expire at or after the current time counts as valid, and a missing key reads as
        // 0 and fails. The same check is made again below with a fresh clock reading.
        boolean authorized = AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis();
        if (authorized) {
            showShareTexts();
        }

        // Each of the three controls gets its own listener instance, told apart only by the index
        // 0, 1 or 2.
        toolbar.setBackButtonOnClickListener(new ShareFriendClickListener(this, 0));

        shareUrlView.setOnClickListener(new ShareFriendClickListener(this, 1));

        referralCodeView.setOnClickListener(new ShareFriendClickListener(this, 2));

        viewModel.result.observe(getViewLifecycleOwner(), new DelegatingObserver(25, new ResultCallback(29, this)));

        if (AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis()) {
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new FetchCodeCoroutine(viewModel, null), 3);
        } else {
            // Login expired: go to the login screen
            NavController controller = AppHelpersKt.findNavController(this);
            controller.n();
            controller.navigate(R.id.loginFragment, null);
        }
    }

    public final void showShareTexts() {
        // Both texts come from the same stored code key, but only the link lowercases it.
        // Locale.ROOT keeps the lowercasing independent of the device language. Example: a stored
        // code AB12 gives a link ending in code=ab12, while the code label shows AB12.
        String shareUrl = AppGlobals.kv.getString("code");
        shareUrlView.setText("推荐链接：" + "http://www.referral-site.example/share.html?code=" + shareUrl.toLowerCase(Locale.ROOT));
        String referralCode = AppGlobals.kv.getString("code");
        referralCodeView.setText("推荐码：" + referralCode);
    }
}
