package cn.rendanix.app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.account.FetchUserInfoCoroutine;
import app.account.ResultCallback;
import app.account.SingleLiveDataViewModelC;
import app.account.UserInfoClickListener;
import app.main.DelegatingObserver;
import app.support.AppHelpersKt;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.CircleImage;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import util.StringUtils;

import image.ImageLoader;

import json.GsonHelper;

import lifecycle.ViewModelProvider;

import request.ImageRequestBuilder;

public final class UserInfoFragment extends y_2 {
    public static final int FLAGS = 0;
    /** The listeners' name for FLAGS. */
    public static final int defaultIndex = FLAGS;
    public CircleImage avatarView;
    public TextView nicknameView;
    public TextView phoneView;
    public Toolbar toolbar;
    public SingleLiveDataViewModelC viewModel;
    public User user;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SingleLiveDataViewModelC.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_user_info, container, false);
        toolbar = root.findViewById(R.id.toolbar);
        avatarView = root.findViewById(R.id.iv_avatar);
        nicknameView = root.findViewById(R.id.tv_nickname);
        phoneView = root.findViewById(R.id.tv_phone);
        return root;
    }

    @Override
    public final void I(View view) {
        // loadUser must come first, because showUserInfo reads the user field and the coroutine
        // below takes its id.
        loadUser();
        showUserInfo();

        toolbar.setBackButtonOnClickListener(new UserInfoClickListener(this, 0));
        nicknameView.setOnClickListener(new UserInfoClickListener(this, 1));
        avatarView.setOnClickListener(new UserInfoClickListener(this, 2));
        phoneView.setOnClickListener(new UserInfoClickListener(this, 3));
        viewModel.result.observe(getViewLifecycleOwner(), new DelegatingObserver(26, new ResultCallback(0, this)));

        // As in showUserInfo, a missing login_expire reads as 0 and counts as expired, so no fetch
        // starts.
        boolean authorized = AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis();
        if (authorized) {
            int id = user.getId();
            d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new FetchUserInfoCoroutine(id, viewModel, null), 3);
        }
    }

    /**
     * Makes its own login check, so with an expired login it leaves the three views as the layout
     * set them.
     */
    public final void showUserInfo() {
        boolean authorized = AppGlobals.kv.getLong("login_expire", 0L) >= System.currentTimeMillis();
        if (authorized) {
            nicknameView.setText(user.getNickname());
            phoneView.setText(user.getPhone());
            String avatar = user.getAvatar();
            ImageLoader imageLoader = StringUtils.getImageLoader(avatarView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(avatarView.getContext());
            // The avatar value goes into the request unchanged as its data. The built request is
            // enqueued on the loader for the avatar view's context, with avatarView as its target.
            builder.data = avatar;
            builder.target(avatarView);
            imageLoader.enqueue(builder.build());
        }

    }

    public final void loadUser() {
        final String jsonString = AppGlobals.kv.getString("user_info", "");
        GsonHelper gsonHelper = new GsonHelper();
        User user = gsonHelper.fromJson(User.class, jsonString);
        // A null parse keeps the previous user, so the callers that read user.getId or
        // user.getNickname depend on a stored user_info that parses.
        if (user != null) {
            this.user = user;
        }
    }
}
