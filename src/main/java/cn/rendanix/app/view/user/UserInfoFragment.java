/*
 * Shows the signed-in user's nickname, phone and avatar, and each of them is also a tap target. L
 * binds the three views and K creates the UserInfoViewModel. W reads the session from App, fills
 * the views when logged in, attaches UserInfoClickListener with indices 0 to 2, and subscribes the
 * static UserInfoObserver.INSTANCE, which gets no reference to this fragment.
 */
package cn.rendanix.app.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;
import cn.rendanix.app.widget.CircleImage;

import com.bumptech.glide.b_2;

import userlogic.UserInfoClickListener;
import userlogic.UserInfoViewModel;

import callbacks.UserInfoObserver;

public final class UserInfoFragment extends n_2 {

    public CircleImage ivAvatar;
    public TextView tvNickname;
    public TextView tvPhone;
    public UserInfoViewModel viewModel;

    public User user;
    public boolean loggedIn;


    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final var view = inflater.inflate(
                2131493002,
                container,
                false
        );

        /// 获取视图
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvNickname = view.findViewById(R.id.tv_nickname);
        tvPhone = view.findViewById(R.id.tv_phone);

        return view;
    }


    /// 初始化ViewModel
    @Override
    public void K(final Bundle savedInstanceState) {
        super.K(savedInstanceState);

        final var model = new i0_2(this).a(UserInfoViewModel.class);
        viewModel = (UserInfoViewModel) model;
    }


    /// 监听点击事件
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 读取用户信息
        final var session = App.Companion.getInstance();
        final User currentUser = session.getUser();
        // A null user keeps whatever the field already held.
        if (currentUser != null) {
            user = currentUser;
        }
        session.getToken();
        loggedIn = session.isLogin();

        /// 显示信息
        if (loggedIn) {
            tvNickname.setText(user.getNickname());
            tvPhone.setText(user.getPhone());
            final var requestManager = b_2.e(this);
            final var requestBuilder = requestManager.o(user.getAvatar());
            requestBuilder.D(ivAvatar);
        }

        /// 点击事件
        tvNickname.setOnClickListener(new UserInfoClickListener(this, 0));
        ivAvatar.setOnClickListener(new UserInfoClickListener(this, 1));
        tvPhone.setOnClickListener(new UserInfoClickListener(this, 2));

        /// 响应监听
        viewModel.response.f(C(), UserInfoObserver.INSTANCE);
    }
}
