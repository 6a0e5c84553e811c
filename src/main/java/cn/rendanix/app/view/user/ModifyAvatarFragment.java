/*
 * Shows the signed-in user's avatar with a back icon and a modify button. L inflates and binds the
 * views, K creates the ModifyAvatarViewModel, and W reads the session from App, loads the avatar
 * and connects the listeners, so W depends on both having run. AvatarResultCallback fills two
 * roles, chosen by its index: 1 for the avatarPicker launcher and 0 as the observer of
 * viewModel.response.
 */
package cn.rendanix.app.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import c.c_2;

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.CircleImage;

import com.bumptech.glide.b_2;

import userlogic.ModifyAvatarClickListener;
import userlogic.AvatarResultCallback;
import userlogic.ModifyAvatarViewModel;

import androidx.activity.result.ActivityResultLauncher;

public final class ModifyAvatarFragment extends n_2 {

    public ImageView ivBack;
    public CircleImage ivAvatar;
    public TextView tvModify;

    public User user;
    public ModifyAvatarViewModel viewModel;

    public boolean loggedIn;
    public String token = "";
    /**
     * The launcher is created with the fragment, not in W, and takes a String as its input.
     */
    public final ActivityResultLauncher<String> avatarPicker = c0(
            new c_2(), new AvatarResultCallback(this, 1)
    );


    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final var view = inflater.inflate(
                2131492985,
                container,
                false
        );

        /// 获取视图
        ivBack = view.findViewById(R.id.iv_back);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvModify = view.findViewById(R.id.tv_modify);

        return view;
    }


    /// 初始化ViewModel
    @Override
    public void K(final Bundle savedInstanceState) {
        super.K(savedInstanceState);

        final var model = new i0_2(this).a(ModifyAvatarViewModel.class);
        viewModel = (ModifyAvatarViewModel) model;
    }


    /// 设置监听器
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 读取用户信息
        final var session = App.Companion.getInstance();
        final User currentUser = session.getUser();
        // A null user from the session leaves the previous value in place instead of clearing it.
        if (currentUser != null) {
            user = currentUser;
        }
        // token and loggedIn are refreshed from the session each time W runs, so they reflect the
        // session at that moment, not at construction.
        token = session.getToken();
        loggedIn = session.isLogin();

        /// 显示头像
        if (loggedIn) {
            final var requestManager = b_2.e(this);
            final var requestBuilder = requestManager.o(user.getAvatar());
            requestBuilder.D(ivAvatar);
        }

        /// 按钮监听
        ivBack.setOnClickListener(new ModifyAvatarClickListener(this, 0));
        tvModify.setOnClickListener(new ModifyAvatarClickListener(this, 1));

        /// 响应监听
        viewModel.response.f(C(), new AvatarResultCallback(this, 0));
    }
}
