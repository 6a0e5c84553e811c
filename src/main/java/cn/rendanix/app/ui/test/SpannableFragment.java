/*
 * Builds a consent sentence in which the phrases 用户协议 and 隐私政策 each carry a LinkClickSpan, then
 * shows it in a TextView that passes taps on to those spans.
 */
package cn.rendanix.app.ui.test;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

import test.LinkClickSpan;

public final class SpannableFragment extends y_2 {
    public TextView tvSpannable;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131493041, container, false);
    }

    @Override
    public final void I(View view) {
        tvSpannable = view.findViewById(R.id.tv_spannable);

        String str = "我已同意卡片记忆用户协议、隐私政策。";
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        String clickStr1 = "用户协议";
        String clickStr2 = "隐私政策";
        LinkClickSpan clickSpan1 = new LinkClickSpan(this, 1);
        LinkClickSpan clickSpan2 = new LinkClickSpan(this, 0);
        // indexOf finds the first occurrence, so in str 用户协议 covers 8 to 12 and 隐私政策 covers 13 to
        // 17, end exclusive. Both phrases must stay in str, or the start becomes -1. Note that
        // clickSpan1 carries 1 and clickSpan2 carries 0.
        ssb.setSpan(clickSpan1,
                str.indexOf(clickStr1),
                str.indexOf(clickStr1) + clickStr1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickSpan2,
                str.indexOf(clickStr2),
                str.indexOf(clickStr2) + clickStr2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvSpannable.setText(ssb);
        // Without a movement method the TextView does not route taps to the spans set above.
        tvSpannable.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
