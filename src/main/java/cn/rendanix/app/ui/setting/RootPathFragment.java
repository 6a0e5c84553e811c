package cn.rendanix.app.ui.setting;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.y_2;

import java.util.List;

import app.ui.callback.ResultCallback;
import app.exercise.MainClickListener;
import cn.rendanix.app.R;
import app.book.ActionClickListener;
import contract.PickContract;
import cache.AppGlobals;

public final class RootPathFragment extends y_2 {
    /**
     * 备份目录
     */
    public LinearLayout backupPath;
    /**
     * 项目媒体目录
     */
    public LinearLayout mediaPath;
    /**
     * 根目录
     */
    public LinearLayout rootPath;
    /**
     * 授权目录
     */
    public RelativeLayout settingRootPath;
    public TextView tvBackupPath;
    public TextView tvMediaPath;
    public TextView tvRootPath;

    /**
     * 获取目录选取结果合同对象
     */
    public final ActivityResultLauncher pickDirectoryLauncher;

    public RootPathFragment() {
        PickContract contract = new PickContract(2);
        pickDirectoryLauncher = L(new ResultCallback(20, this), contract);
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_root_path, container, false);
    }

    @Override
    public final void I(final View view) {
        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        settingRootPath = view.findViewById(R.id.setting_root_path);
        rootPath = view.findViewById(R.id.root_path);
        backupPath = view.findViewById(R.id.backup_path);
        mediaPath = view.findViewById(R.id.media_path);
        tvRootPath = view.findViewById(R.id.tv_root_path);
        tvBackupPath = view.findViewById(R.id.tv_backup_path);
        tvMediaPath = view.findViewById(R.id.tv_media_path);

        // Must run after every findViewById above, because it writes visibility and text on those
        // fields; calling it earlier would hit null views.
        updatePathVisibility();

        //选择授权目录
        settingRootPath.setOnClickListener(new ActionClickListener(26, this));
        rootPath.setOnClickListener(new MainClickListener(7));
        backupPath.setOnClickListener(new MainClickListener(8));
        mediaPath.setOnClickListener(new MainClickListener(9));

    }

    /**
     * Both branches set all four rows, so repeated calls leave no stale visibility from an earlier
     * state.
     */
    public final void updatePathVisibility() {
        String rootPathUri = String.valueOf(AppGlobals.kv.getString("root_path", ""));
        Uri uri = Uri.parse(rootPathUri);
        // An empty stored value skips the permission query entirely and falls through to the
        // picker layout below.
        if (!rootPathUri.equals("")) {
            ContentResolver contentResolver = N().getContentResolver();
            List<UriPermission> persistedUriPermissions =
                    contentResolver.getPersistedUriPermissions();
            // A grant counts only if it includes read access and its URI equals the stored string
            // parsed as a Uri, so a write-only grant or a grant on a different tree leaves the
            // picker shown.
            boolean hasAccess =
                    persistedUriPermissions.stream().anyMatch(permission -> permission
                            .isReadPermission() && uri.equals(permission.getUri()));
            if (hasAccess) {
                settingRootPath.setVisibility(View.GONE);
                rootPath.setVisibility(View.VISIBLE);
                backupPath.setVisibility(View.VISIBLE);
                mediaPath.setVisibility(View.VISIBLE);
                // The root row shows only the path part of the URI, while the backup and media
                // rows show the full stored string.
                tvRootPath.setText(uri.getPath());
                tvBackupPath.setText(rootPathUri);
                tvMediaPath.setText(rootPathUri);
                return;
            }
        }
        // 如果权限持久化验证失败或者没有配置，显示选择路径按钮
        settingRootPath.setVisibility(View.VISIBLE);
        rootPath.setVisibility(View.GONE);
        backupPath.setVisibility(View.GONE);
        mediaPath.setVisibility(View.GONE);
    }
}
