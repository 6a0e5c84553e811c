/*
 * Receives two kinds of results for the backup screen. A folder chosen by the user arrives through
 * onActivityResult, and a choice from the cloud or local backup dialog arrives through the
 * fragment-result method b. A chosen folder gets a persisted read and write grant, and its URI
 * string is stored as "backup" in AppGlobals.kv, which BackupClickListener later reads. With
 * action 1, b starts a RestoreFromCloudCoroutine for the bundle's "URL". With any other action, b
 * unzips the archive at the bundle's "URI" over the app's database files and then recreates the
 * activity.
 */
package app.settings.handler;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.y0_2;

import app.data.dao.FileUtils;

import app.support.KeyValueStore;

import cache.AppGlobals;

import cn.rendanix.app.ui.setting.BackupFragment;

import com.google.android.material.datepicker.d_2;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lifecycle.LifecycleScopes;

public final class BackupResultListener implements ActivityResultCallback<Uri>, y0_2 {
    public final BackupFragment fragment;
    /**
     * A value of 1 selects the cloud restore in b, and every other value selects the local unzip.
     * onActivityResult ignores this field.
     */
    public final int action;

    public BackupResultListener(BackupFragment backupFragment, int action) {
        this.fragment = backupFragment;
        this.action = action;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Uri uri) {
        Uri it = uri;
        int i = BackupFragment.INITIAL_VALUE;
        // A null URI leaves the stored "backup" value unchanged.
        if (it != null) {
            Context context = this.fragment.k();
            ContentResolver contentResolver = context == null ? null : context.getContentResolver();
            if (contentResolver != null) {
                // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION, and
                // persisting it keeps the tree usable for later backups. With no context, the URI
                // is still saved but without the grant.
                contentResolver.takePersistableUriPermission(it, 3);
            }
            String path = it.toString();
            KeyValueStore keyValueStore = AppGlobals.kv;
            keyValueStore.put("backup", path);
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void b(Bundle bundle, String str) {
        // As in BackupClickListener, checked stream exceptions leave through rethrow.
        try {
            if (this.action == 1) {
                int i = BackupFragment.INITIAL_VALUE;
                String string2 = bundle.getString("URL");
                if (string2 == null) {
                    return;
                }
                d_2.M(LifecycleScopes.lifecycleScope(this.fragment), null, 0,
                        new RestoreFromCloudCoroutine(string2, this.fragment, null), 3);
                return;
            }
            int i2 = BackupFragment.INITIAL_VALUE;
            // If the URI, context, resolver or input stream is null, the restore ends silently,
            // with no toast and no recreate.
            Uri uri = (Uri) bundle.getParcelable("URI");
            if (uri == null) {
                return;
            }
            Context context = this.fragment.k();
            ContentResolver contentResolver = context == null ? null : context.getContentResolver();
            if (contentResolver == null) {
                return;
            }
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                return;
            }
            try (ZipInputStream zipInputStream = new ZipInputStream(openInputStream)) {
            while (true) {
                // getNextEntry skips any unread rest of the previous entry, so entries with other
                // names need no draining.
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                // End of archive: the success toast shows, then the activity is recreated so
                // screens reload from the restored files. The streams are also closed when a
                // failure ends the loop.
                if (nextEntry == null) {
                    Toast.makeText(this.fragment.k(), "还原成功", Toast.LENGTH_SHORT).show();
                    Activity activity = this.fragment.g();
                    if (activity != null) {
                        activity.recreate();
                    }
                    openInputStream.close();
                    return;
                }
                String name = nextEntry.getName();
                if (name != null) {
                    // Only the database files are restored; other entries are skipped.
                    switch (name.hashCode()) {
                        case -460059290:
                            if (name.equals("database-shm")) {
                                Context context2 = this.fragment.k();
                                File databasePath = context2 == null ? null : context2.getDatabasePath("database-shm");
                                if (databasePath != null) {
                                    // The entry's bytes overwrite the file at the path
                                    // getDatabasePath gives for the same name. A null context
                                    // skips the entry.
                                    FileUtils.writeBytes(databasePath, d_2.U(zipInputStream));
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        case -460055664:
                            if (name.equals("database-wal")) {
                                Context context3 = this.fragment.k();
                                File databasePath2 = context3 == null ? null : context3.getDatabasePath("database-wal");
                                if (databasePath2 != null) {
                                    FileUtils.writeBytes(databasePath2, d_2.U(zipInputStream));
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        case 1789464955:
                            if (name.equals("database")) {
                                Context context4 = this.fragment.k();
                                File databasePath3 = context4 == null ? null : context4.getDatabasePath("database");
                                if (databasePath3 != null) {
                                    FileUtils.writeBytes(databasePath3, d_2.U(zipInputStream));
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                    }
                }
            }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast lets the original throwable, checked or not, reach
        // b's caller unchanged.
        throw (T) thrown;
    }
}
