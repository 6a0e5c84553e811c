package cn.rendanix.app.ui.setting;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.exercise.MainClickListener;

import app.settings.handler.BackupClickListener;
import app.settings.handler.BackupResultListener;

import holder.DatabaseHolder;

import java.util.List;

import text.StringUtils;

import androidx.activity.result.ActivityResultLauncher;

public final class BackupFragment extends y_2 {
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned exactly once, in the constructor, and never replaced, so the same launcher serves
     * every view this fragment creates.
     */
    public final ActivityResultLauncher backupDirLauncher;
    public RelativeLayout backupCloud;
    public RelativeLayout backupLocal;
    public RelativeLayout restoreCloud;
    public RelativeLayout restoreLocal;
    public RelativeLayout settingCloud;
    public RelativeLayout settingLocal;
    public TextView tvDebug;
    public Toolbar toolbar;

    public BackupFragment() {
        DatabaseHolder holder = new DatabaseHolder(2);
        // Registration happens at construction time, before any view exists. The DatabaseHolder
        // built with 2 is handed in as the first argument, and BackupResultListener with this
        // fragment and 0 as the second.
        backupDirLauncher = registerForActivityResult(holder, new BackupResultListener(this, 0));
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(2131492963, container, false);
    }

    @Override
    public final void I(View view) {
        String string;
        toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "findViewById(R.id.toolbar)");

        View result = view.findViewById(R.id.setting_cloud);
        d_2.n(result, "findViewById(R.id.setting_cloud)");
        settingCloud = (RelativeLayout) result;

        result = view.findViewById(R.id.restore_cloud);
        d_2.n(result, "findViewById(R.id.restore_cloud)");
        restoreCloud = (RelativeLayout) result;
        result = view.findViewById(R.id.backup_cloud);
        d_2.n(result, "findViewById(R.id.backup_cloud)");
        backupCloud = (RelativeLayout) result;

        View layoutView = view.findViewById(R.id.setting_local);
        d_2.n(layoutView, "findViewById(R.id.setting_local)");
        settingLocal = (RelativeLayout) layoutView;
        layoutView = view.findViewById(R.id.restore_local);
        d_2.n(layoutView, "findViewById(R.id.restore_local)");
        restoreLocal = (RelativeLayout) layoutView;

        result = view.findViewById(R.id.backup_local);
        d_2.n(result, "findViewById(R.id.backup_local)");
        backupLocal = (RelativeLayout) result;

        result = view.findViewById(R.id.tv_debug);
        d_2.n(result, "findViewById(R.id.tv_debug)");
        tvDebug = (TextView) result;

        toolbar.setBackButtonOnClickListener(new BackupClickListener(this, 0));
        // settingCloud is the one row whose listener is not given this fragment, only the integer
        // 6.
        settingCloud.setOnClickListener(new MainClickListener(6));
        restoreCloud.setOnClickListener(new BackupClickListener(this, 1));
        backupCloud.setOnClickListener(new BackupClickListener(this, 2));

        settingLocal.setOnClickListener(new BackupClickListener(this, 3));
        restoreLocal.setOnClickListener(new BackupClickListener(this, 4));
        backupLocal.setOnClickListener(new BackupClickListener(this, 5));

        // The stored webdav_url (default "") is trimmed before it is tested against the empty
        // string, so a value made only of spaces counts as unset. When it is set, backupCloud is
        // made visible. Nothing here hides the row, so its starting visibility comes from the
        // layout.
        string = StringUtils.trim(String.valueOf(AppGlobals.kv.getString("webdav_url", ""))).toString();
        if (!d_2.d(string, "")) {
            backupCloud.setVisibility(View.VISIBLE);
        }
        // restoreCloud is gated the same way, but on webdav_account rather than webdav_url, so the
        // two cloud rows can appear independently of each other.
        string = StringUtils.trim(String.valueOf(AppGlobals.kv.getString("webdav_account", ""))).toString();
        if (!d_2.d(string, "")) {
            restoreCloud.setVisibility(View.VISIBLE);
        }

        Context context = k();
        ContentResolver contentResolver;
        List<UriPermission> persistedUriPermissions;
        // The grant list comes from the ContentResolver of the Context returned by k(). When
        // either the Context or the resolver is null, the list is left null.
        if (context != null && (contentResolver = context.getContentResolver()) != null) {
            persistedUriPermissions = contentResolver.getPersistedUriPermissions();
        } else {
            persistedUriPermissions = null;
        }
        d_2.l(persistedUriPermissions);
        // Each grant's URI is appended after a newline to whatever tvDebug already shows. Two
        // grants therefore give the layout's own text followed by two lines, in list order.
        for (UriPermission uriPermission : persistedUriPermissions) {
            TextView textView = tvDebug;
            CharSequence tvDebugText = textView.getText();
            Uri uri = uriPermission.getUri();
            textView.setText(tvDebugText + "\n" + uri);
        }
    }

}
