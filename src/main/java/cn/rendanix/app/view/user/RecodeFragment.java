/*
 * Collects a recode entry and submits it. W binds the input and the login button, attaches
 * RecodeTextWatcher to the input and MemoryEndClickListener to the button, and subscribes the
 * static RecodeObserver.INSTANCE, which gets no reference to this fragment, to the view model's
 * response. K must create the RecodeViewModel before W reads it.
 */
package cn.rendanix.app.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.i0_2;

import cn.rendanix.app.R;

import memory.MemoryEndClickListener;

import userlogic.RecodeTextWatcher;
import userlogic.RecodeViewModel;

public final class RecodeFragment extends n_2 {

    public EditText etRecode;
    public TextView tvLogin;

    public RecodeViewModel viewModel;


    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        return inflater.inflate(
                2131492992,
                container,
                false
        );
    }


    /// 初始化ViewModel
    @Override
    public void K(final Bundle savedInstanceState) {
        super.K(savedInstanceState);

        final var model = new i0_2(this).a(RecodeViewModel.class);
        viewModel = (RecodeViewModel) model;
    }


    /// 设置监听器
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 获取视图
        etRecode = view.findViewById(R.id.et_recode);
        // Views are found here in W, so etRecode and tvLogin stay null until W has run.
        tvLogin = view.findViewById(R.id.tv_login);

        /// 监听输入
        etRecode.addTextChangedListener(new RecodeTextWatcher(this));

        /// 登录按钮监听
        tvLogin.setOnClickListener(new MemoryEndClickListener(this));

        /// 登录观察者
        viewModel.response.f(C(), callbacks.RecodeObserver.INSTANCE);
    }
}
