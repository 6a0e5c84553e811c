/*
 * Shows a contact screen with a back icon and Alipay and WeChat entries, attaching a
 * ContactClickListener to each. The views are looked up and wired in W, not in L, so the public
 * view fields stay null until W has run.
 */
package cn.rendanix.app.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import cn.rendanix.app.R;

import userlogic.ContactClickListener;

public final class ContactFragment extends n_2 {

    public ImageView ivBack;
    public TextView tvAlipay;
    public TextView tvWeChat;

    /// 显示视图
    @Override
    public View L(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // attachToRoot is false, so the inflated root is returned without being added to
        // container.
        return inflater.inflate(
                2131492961,
                container,
                false
        );
    }


    /// 监听点击事件
    @Override
    public void W(final View view, final Bundle savedInstanceState) {
        /// 获取视图
        ivBack = view.findViewById(R.id.iv_back);
        tvAlipay = view.findViewById(R.id.tv_alipay);
        tvWeChat = view.findViewById(R.id.tv_wechat);


        /// 点击事件
        ivBack.setOnClickListener(new ContactClickListener(this, 0));
        // All three views share one listener class; only the integers 0, 1 and 2 tell the
        // instances apart.
        tvAlipay.setOnClickListener(new ContactClickListener(this, 1));
        tvWeChat.setOnClickListener(new ContactClickListener(this, 2));
    }
}
