/*
 * Lets the signed-in user edit a nickname. The current name fills etNickname along with a length
 * counter, NicknameTextWatcher follows further edits, and ModifyNicknameClickListener handles the
 * back icon and the save button. L must bind the views and K must create the
 * ModifyNicknameViewModel before W runs, because W uses both. Replies arrive on viewModel.response
 * and go to a ListObserver that holds this fragment.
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

import cn.rendanix.app.App;
import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.User;

import observers.ListObserver;

import userlogic.ModifyNicknameClickListener;
import userlogic.NicknameTextWatcher;
import userlogic.ModifyNicknameViewModel;

public final class ModifyNicknameFragment extends n_2 {

    public ImageView ivBack;
    public TextView tvSave;
    public TextView etNickname;
    public TextView tvCharCount;

    public User user;
    public ModifyNicknameViewModel viewModel;

    public boolean loggedIn;
    public String token = "";


    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        final var view = inflater.inflate(
                2131492986,
                container,
                false
        );

        /// 获取视图
        ivBack = view.findViewById(R.id.iv_back);
        tvSave = view.findViewById(R.id.tv_save);
        etNickname = view.findViewById(R.id.et_nickname);
        tvCharCount = view.findViewById(R.id.tv_char_count);

        return view;
    }


    /// 初始化ViewModel
    @Override
    public void K(final Bundle savedInstanceState) {
        super.K(savedInstanceState);

        final var model = new i0_2(this).a(ModifyNicknameViewModel.class);
        viewModel = (ModifyNicknameViewModel) model;
    }


    /// 设置监听器
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 读取用户信息
        final var session = App.Companion.getInstance();
        final User currentUser = session.getUser();
        // If the session returns no user, the field keeps its earlier value.
        if (currentUser != null) {
            user = currentUser;
        }
        token = session.getToken();
        loggedIn = session.isLogin();

        /// 显示昵称
        if (loggedIn) {
            etNickname.setText(user.getNickname());
            // The counter is the nickname's length() followed by the fixed "/24" suffix, so
            // "Alice" shows 5/24. length() counts UTF-16 units, so a character outside the Basic
            // Multilingual Plane counts as 2.
            final var sb = new StringBuilder()
                    .append(user.getNickname().length())
                    .append("/24");
            tvCharCount.setText(sb.toString());
        }

        /// 昵称监听器
        etNickname.addTextChangedListener(new NicknameTextWatcher(this));

        /// 按钮监听
        ivBack.setOnClickListener(new ModifyNicknameClickListener(this, 0));
        tvSave.setOnClickListener(new ModifyNicknameClickListener(this, 1));

        /// 响应监听
        viewModel.response.f(C(), new ListObserver(this));
    }
}
