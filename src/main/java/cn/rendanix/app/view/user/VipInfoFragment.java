/*
 * Builds the VIP centre screen. onCreateView inflates the layout, and onViewCreated then looks up
 * the back button and eight option rows. Each of these gets a VipInfoClickListener carrying this
 * fragment and a distinct index from 0 to 8. The rows are told apart only by that index, so any
 * change to the offsets must match what the listener expects.
 */
package cn.rendanix.app.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.R;

import userui.VipInfoClickListener;

/**
 * VIP中心页
 */
public final class VipInfoFragment extends Fragment {

    /**
     * Index for the back button; the other rows use offsets 1 through 8 from it, in the order they
     * are wired below, which differs from the order the views are looked up.
     */
    public static final int INITIAL_STATE = 0;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound here rather than in onCreateView, so these fields stay null until the
        // view exists.
        final var view1 = view.findViewById(R.id.iv_back);
        ivBack = (ImageView) view1;
        final var view2 = view.findViewById(R.id.permanent_vip);
        permanentVip = (LinearLayout) view2;
        final var view3 = view.findViewById(R.id.year_vip);
        yearVip = (LinearLayout) view3;
        final var view4 = view.findViewById(R.id.close_ad);
        closeAd = (LinearLayout) view4;
        final var view5 = view.findViewById(R.id.order_option);
        orderOption = (LinearLayout) view5;
        final var view6 = view.findViewById(R.id.memory_cycle);
        memoryCycle = (LinearLayout) view6;
        final var view7 = view.findViewById(R.id.web_service);
        webService = (LinearLayout) view7;
        final var view8 = view.findViewById(R.id.score_discounts);
        scoreDiscounts = (LinearLayout) view8;
        final var view9 = view.findViewById(R.id.more_function);
        moreFunction = (LinearLayout) view9;
        // 返回
        ivBack.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE));
        // 去广告
        closeAd.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 1));
        // 排序选项
        orderOption.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 2));
        // 记忆周期
        memoryCycle.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 3));
        // 网络服务
        webService.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 4));
        // 积分折扣
        scoreDiscounts.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 5));
        // 更多功能
        moreFunction.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 6));
        // 永久会员
        permanentVip.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 7));
        // 年度会员
        yearVip.setOnClickListener(new VipInfoClickListener(this, INITIAL_STATE + 8));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the returned root is what onViewCreated later receives as
        // view.
        return inflater.inflate(2131493004, container, false);
    }
}
