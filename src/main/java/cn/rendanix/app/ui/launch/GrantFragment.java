package cn.rendanix.app.ui.launch;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import base.BaseFragment;
import app.dictionary.importer.GrantButtonListener;
import app.dictionary.importer.PermissionResultCallback;

import cache.AppGlobals;

import cn.rendanix.app.R;

import contracts.ActivityContract;
import contracts.PermissionContract;

/**
 * 权限许可窗口，向用户申请存储、通知权限
 */
public final class GrantFragment extends BaseFragment {
    /**
     * This holds the first of the two registrations in the constructor; the second one (index 1)
     * is not kept in a field.
     */
    public final ActivityResultLauncher permissionLauncher;
    public TextView tvAllow, tvNext;
    public ImageView storageIcon, mediaIcon;
    public RelativeLayout notification;
    /**
     * This starts true, so calling updateButtons before any permission result shows Next and
     * stores the granted flag.
     */
    public boolean allGranted = true;

    public GrantFragment() {
        // Both registrations happen in the constructor, before any view exists.
        permissionLauncher = L(new PermissionResultCallback(this, 0), new PermissionContract());
        L(new PermissionResultCallback(this, 1), new ActivityContract());
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131493006, container, false);
    }

    @Override
    public final void I(View view) {
        tvAllow = view.findViewById(R.id.tv_allow);
        tvNext = view.findViewById(R.id.tv_next);
        storageIcon = view.findViewById(R.id.iv_storage);
        RelativeLayout storage = view.findViewById(R.id.storage);
        notification = view.findViewById(R.id.notification);
        mediaIcon = view.findViewById(R.id.iv_media);

        // 通知权限一项仅在 Android 13 及以上显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notification.setVisibility(View.VISIBLE);
        }

        tvAllow.setOnClickListener(new GrantButtonListener(this, 0));
        tvNext.setOnClickListener(new GrantButtonListener(this, 1));
    }

    /**
     * "is_all_granted" is only ever written as true here; the else branch never clears a value
     * stored earlier.
     */
    public final void updateButtons() {
        if (allGranted) {
            tvAllow.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            AppGlobals.kv.putBoolean("is_all_granted", true);
        } else {
            tvAllow.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
