package cn.rendanix.app.ui.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.y_2;

import app.account.VipMenuClickListener;

import cn.rendanix.app.R;

/**
 * VIP资料
 */
public final class VipInfoFragment extends y_2 {
    public static final int DEFAULT_INDEX = 0;
    public ImageView ivBack;
    public LinearLayout permanentVip;
    public LinearLayout yearVip;
    public LinearLayout closeAd;
    public LinearLayout orderOption;
    public LinearLayout memoryCycle;
    public LinearLayout webService;
    public LinearLayout scoreDiscounts;
    public LinearLayout moreFunction;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is not added to it here.
        return inflater.inflate(2131493054, container, false);
    }


    @Override
    public final void I(View view) {
        // Every lookup must succeed, because each field is used right after this without a null
        // check.
        ivBack = view.findViewById(R.id.iv_back);
        permanentVip = view.findViewById(R.id.permanent_vip);
        yearVip = view.findViewById(R.id.year_vip);
        closeAd = view.findViewById(R.id.close_ad);
        orderOption = view.findViewById(R.id.order_option);
        memoryCycle = view.findViewById(R.id.memory_cycle);
        webService = view.findViewById(R.id.web_service);
        scoreDiscounts = view.findViewById(R.id.score_discounts);
        moreFunction = view.findViewById(R.id.more_function);
        // The codes follow the order of these calls, not the field order, so permanentVip gets 7
        // and yearVip gets 8.
        ivBack.setOnClickListener(new VipMenuClickListener(this, 0));
        closeAd.setOnClickListener(new VipMenuClickListener(this, 1));
        orderOption.setOnClickListener(new VipMenuClickListener(this, 2));
        memoryCycle.setOnClickListener(new VipMenuClickListener(this, 3));
        webService.setOnClickListener(new VipMenuClickListener(this, 4));
        scoreDiscounts.setOnClickListener(new VipMenuClickListener(this, 5));
        moreFunction.setOnClickListener(new VipMenuClickListener(this, 6));
        permanentVip.setOnClickListener(new VipMenuClickListener(this, 7));
        yearVip.setOnClickListener(new VipMenuClickListener(this, 8));
    }
}
