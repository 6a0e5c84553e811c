/*
 * Shows a fixed consent sentence in a TextView, with two phrases in it made tappable. Each phrase
 * is located by lastIndexOf and covered by its own span object, which receives the fragment. A
 * LinkMovementMethod on the TextView lets taps reach those spans.
 */
package cn.rendanix.app.view.test;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.rendanix.app.R;

import span.PrivacyPolicySpan;
import span.UserAgreementSpan;

public final class SpannableFragment extends Fragment {

    public TextView tvSpannable;

    @NonNull
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_spannable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tvSpannable = (TextView) view.findViewById(R.id.tv_spannable);
        // Both searched phrases occur in this literal, so neither lastIndexOf call below returns
        // -1.
        String text = "我已同意卡片记忆用户协议、隐私政策。";
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(text);
        int start = text.lastIndexOf("用户协议");
        // The span length is fixed at 4 characters, the length of each searched phrase.
        int end = start + 4;
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted later at the span's end is included in it,
        // while text inserted at its start is not.
        spannableBuilder.setSpan(
            new UserAgreementSpan(this), 
            start, 
            end, 
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        start = text.lastIndexOf("隐私政策");
        end = start + 4;
        spannableBuilder.setSpan(
            new PrivacyPolicySpan(this), 
            start, 
            end, 
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvSpannable.setText(spannableBuilder);
        // Without a LinkMovementMethod the TextView does not pass touch events to click-handling
        // spans, so the phrases would not react to taps.
        tvSpannable.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
