package cn.rendanix.app.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import com.google.android.material.datepicker.d_2;

import app.account.ContactClickListener;

public final class ContactFragment extends y_2 {
    /** Read (and unused) at the top of each listener case. */
    public static final int DEFAULT_STATE = 0;

    public ImageView ivBack;
    public TextView tvAlipay;
    public TextView tvWechat;

    @Override // androidx.fragment.app.y_2
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492983, container, false);
    }

    @Override // androidx.fragment.app.y_2
    public final void I(View view) {
        // Each lookup is cast straight to its widget type, so the ids must name views of those
        // types in the layout inflated by y.
        this.ivBack = (ImageView) e_2.k(view, "view", 2131296673, "findViewById(R.id.iv_back)");
        View tvAlipay = view.findViewById(2131297264);
        d_2.n(tvAlipay, "findViewById(R.id.tv_alipay)");
        this.tvAlipay = (TextView) tvAlipay;
        View tvWechat = view.findViewById(2131297412);
        d_2.n(tvWechat, "findViewById(R.id.tv_wechat)");
        this.tvWechat = (TextView) tvWechat;
        ImageView imageView = this.ivBack;
        // Each field check ends in a throw, so a listener is attached only once its field is set.
        if (imageView == null) {
            d_2.f0("ivBack");
            throw null;
        }
        // The three listeners share one class and differ only by the second argument: 0 for the
        // back icon, 1 and 2 for the two text views.
        imageView.setOnClickListener(new ContactClickListener(this, 0));
        TextView textView = this.tvAlipay;
        if (textView == null) {
            d_2.f0("tvAlipay");
            throw null;
        }
        textView.setOnClickListener(new ContactClickListener(this, 1));
        TextView textView2 = this.tvWechat;
        if (textView2 != null) {
            textView2.setOnClickListener(new ContactClickListener(this, 2));
        } else {
            d_2.f0("tvWeChat");
            throw null;
        }
    }
}
