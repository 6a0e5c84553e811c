/*
 * Builds the backup settings screen, with cloud and local rows for settings, restore and backup.
 * The cloud rows use shared CloudListener and RestoreCloudListener constants. Each local row gets
 * a BackupClickListener holding this fragment and an action code of 0, 1 or 2. backupCloud and
 * restoreCloud are shown only when the stored WebDAV url or account is non-blank, and a debug text
 * lists every persisted URI permission. A directory launcher registered at construction reports to
 * BackupResultCallback with code 0.
 */
package cn.rendanix.app.view.setting;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import cloud.CloudListener;
import cloud.RestoreCloudListener;

import cn.rendanix.app.App;
import cn.rendanix.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import settings.BackupClickListener;
import settings.BackupResultCallback;

public final class BackupFragment extends Fragment {

    public RelativeLayout settingCloud;
    public RelativeLayout restoreCloud;
    public RelativeLayout backupCloud;
    public RelativeLayout settingLocal;
    public RelativeLayout restoreLocal;
    public RelativeLayout backupLocal;
    public TextView tvDebug;
    public static final int defaultCode = 0;

    /**
     * Created as a field so registration happens before the fragment is created, as
     * registerForActivityResult requires; the launcher takes a Uri as its input.
     */
    public ActivityResultLauncher<Uri> directoryPickerLauncher =
            registerForActivityResult(new c.f_2(), new BackupResultCallback(this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492893, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout toolbarLayout = (FrameLayout) view.findViewById(R.id.toolbar);
        settingCloud = (RelativeLayout) view.findViewById(R.id.setting_cloud);
        restoreCloud = (RelativeLayout) view.findViewById(R.id.restore_cloud);
        backupCloud = (RelativeLayout) view.findViewById(R.id.backup_cloud);
        settingLocal = (RelativeLayout) view.findViewById(R.id.setting_local);
        restoreLocal = (RelativeLayout) view.findViewById(R.id.restore_local);
        backupLocal = (RelativeLayout) view.findViewById(R.id.backup_local);
        tvDebug = (TextView) view.findViewById(R.id.tv_debug);

        settingCloud.setOnClickListener(CloudListener.SETTING_CLOUD);

        restoreCloud.setOnClickListener(RestoreCloudListener.RESTORE_CLOUD);

        backupCloud.setOnClickListener(CloudListener.BACKUP_CLOUD);

        // The codes tell the three local actions apart inside one listener type: 0 for settings, 1
        // for restore and 2 for backup.
        settingLocal.setOnClickListener(new BackupClickListener(this, 0));

        restoreLocal.setOnClickListener(new BackupClickListener(this, 1));

        backupLocal.setOnClickListener(new BackupClickListener(this, 2));

        // Leading and trailing whitespace are trimmed, so a url made only of spaces counts as
        // empty and the row keeps its layout visibility. Rows are only ever made visible here and
        // never hidden.
        if (!Intrinsics.areEqual(
                StringsKt.trim(String.valueOf(App.Companion.getInstance().sp.getString("webdav_url", ""))).toString(), "")) {
            backupCloud.setVisibility(View.VISIBLE);
        }

        // Same trimmed check, applied to the stored account. A non-blank account makes restoreCloud
        // visible.
        if (!Intrinsics.areEqual(StringsKt.trim(String.valueOf(App.Companion.getInstance().sp.getString("webdav_account", ""))).toString(),
                "")) {
            restoreCloud.setVisibility(View.VISIBLE);
        }


        // The chain yields null when the fragment has no context, and checkNotNull then throws;
        // the code relies on the fragment being attached, which holds during onViewCreated.
        Context context = getContext();
        ContentResolver contentResolver;
        List<UriPermission> persistedUriPermissions =
                (context != null && (contentResolver = context.getContentResolver()) != null) ?
                contentResolver.getPersistedUriPermissions() :
                null;

        Intrinsics.checkNotNull(persistedUriPermissions);

        // Each persisted permission appends a newline and its URI to the text the view already
        // shows. With two permissions the text gains two lines, and an empty list leaves it
        // unchanged.
        for (UriPermission uriPermission : persistedUriPermissions
        ) {
            tvDebug.setText(tvDebug.getText() + "\n" + uriPermission.getUri());
        }
    }
}
