package cn.rendanix.app.ui.launch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import base.BaseFragment;
import app.dictionary.importer.SplashAnimationListener;

import cn.rendanix.app.R;

/*
启动欢迎屏幕界面，用于引导启动界面屏
 */
public final class SplashFragment extends BaseFragment {
    public ImageView ivSplash;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131493042, container, false);
    }

    @Override
    public final void I(View view) {
        ivSplash = view.findViewById(R.id.iv_splash);

        // 创建ScaleAnimation对象
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // 设置动画属性
        scaleAnimation.setFillAfter(true);
        // This takes 500 ms. fillAfter keeps the image at 1.2 when it ends instead of snapping
        // back.
        scaleAnimation.setDuration(500);

        // 设置动画监听
        scaleAnimation.setAnimationListener(new SplashAnimationListener(this));
        ivSplash.startAnimation(scaleAnimation);
    }
}
