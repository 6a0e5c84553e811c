package cn.rendanix.app.ui.launch;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFragment;
import app.dictionary.importer.AgreementButtonListener;
import app.dictionary.importer.AgreementLinkSpan;

import cn.rendanix.app.R;

/**
 * 首次启动时弹出的同意书界面，用户可以选择同意或退出APP，
 * 也可以点击链接查看用户协议、隐私政策
 */
public final class AgreementFragment extends BaseFragment {
    public TextView tvAgree, tvExit, tvAgreeInfo;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131492961, container, false);
    }

    @Override
    public final void I(View view) {
        tvAgreeInfo = view.findViewById(R.id.tv_agree_info);
        tvAgree = view.findViewById(R.id.tv_agree);
        tvExit = view.findViewById(R.id.tv_exit);

        // ========== 链接：用户协议 / 隐私政策 ==========
        SpannableStringBuilder text = new SpannableStringBuilder();

        text.append("在使用卡片记忆前，您需要认真阅读并同意我们的用户协议、隐私政策。");

        AgreementLinkSpan agreementLinkSpan = new AgreementLinkSpan(this, 1);
        AgreementLinkSpan privacyLinkSpan = new AgreementLinkSpan(this, 0);

        // Offsets are fixed to the sentence above: "用户协议" is characters 22–25 (end 26 is
        // exclusive) and "隐私政策" is 27–30. Rewording the sentence means recounting both ranges.
        text.setSpan(agreementLinkSpan, 22, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        text.setSpan(privacyLinkSpan, 27, 31, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvAgreeInfo.setText(text);
        // Without LinkMovementMethod the spans are drawn but taps never reach them.
        tvAgreeInfo.setMovementMethod(LinkMovementMethod.getInstance());

        // 同意 / 退出按钮
        tvAgree.setOnClickListener(new AgreementButtonListener(this, 0));
        // Index 0 is agree and 1 is exit here, which is the reverse of the link spans (1 is the
        // agreement and 0 is privacy).
        tvExit.setOnClickListener(new AgreementButtonListener(this, 1));
    }

    public static final int DEFAULT_FLAG = 0;
}
