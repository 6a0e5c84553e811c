/*
 * Handles taps on the backup screen, branching on an action code fixed for each listener. Actions
 * 1 and 2 first require a non-empty "backup_cloud" value in AppGlobals.kv. Action 1 shows
 * BackupCloudDialog and registers a BackupResultListener, while action 2 hands a
 * BackupToCloudCoroutine to d_2.M with the fragment's lifecycle scope. The local actions use the
 * "backup" tree URI from the same store. Action 3 reopens the folder picker, action 4 shows
 * BackupLocalDialog (or the picker when no folder is stored), and the default branch zips the
 * database files into a dated file in that folder.
 */
package app.settings.handler;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Toast;

import app.data.dao.FileUtils;

import app.data.loader.BackupCloudDialog;
import app.data.loader.BackupLocalDialog;

import app.support.q_2;
import app.support.KeyValueStore;

import app.ui.LoadingFragment;

import cache.AppGlobals;

import cn.rendanix.app.ui.setting.BackupFragment;

import com.google.android.material.datepicker.d_2;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lifecycle.LifecycleScopes;

import t0.a_2;

import text.StringUtils;

import time.DateUtils;

public final class BackupClickListener implements View.OnClickListener {
    public final BackupFragment fragment;
    /**
     * Codes 0 to 4 select the numbered cases. Any other value runs the local zip backup.
     */
    public final int action;

    public BackupClickListener(BackupFragment backupFragment, int action) {
        this.fragment = backupFragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole body sits in one try, so checked IOExceptions from the stream and zip calls
        // can leave onClick through rethrow, since onClick cannot declare them.
        try {
            int i = BackupFragment.INITIAL_VALUE;
            BackupFragment backupFragment = this.fragment;
            switch (this.action) {
                case 0: {
                    q_2.t(backupFragment).m();
                    return;
                }
                case 1: {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    // Unlike the local checks below, this value is not passed through
                    // StringUtils.trim before the d_2.d test against "".
                    if (d_2.d(String.valueOf(keyValueStore.get("backup_cloud", "")), "")) {
                        Toast.makeText(backupFragment.k(), "请先设置备份路径", Toast.LENGTH_SHORT).show();
                    } else {
                        new BackupCloudDialog().Z(backupFragment.h(), "BackupCloudFragment");
                        // Action 4 registers its listener under the same request key "URI". The
                        // action given to BackupResultListener decides the path: 1 here reads
                        // "URL" and restores from the cloud, while 2 reads a "URI" and unzips
                        // locally. backupFragment.o() fills the lifecycle-owner argument.
                        backupFragment.h().setFragmentResultListener("URI", backupFragment.o(),
                                new BackupResultListener(backupFragment, 1));
                    }
                    return;
                }
                case 2: {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    if (d_2.d(String.valueOf(keyValueStore.get("backup_cloud", "")), "")) {
                        Toast.makeText(backupFragment.k(), "请先设置备份路径", Toast.LENGTH_SHORT).show();
                    } else {
                        d_2.M(LifecycleScopes.lifecycleScope(backupFragment), null, 0,
                                new BackupToCloudCoroutine(backupFragment, null), 3);
                    }
                    return;
                }
                case 3: {
                    // Uri.EMPTY is the launcher input. This case reopens the picker even when a
                    // folder is already stored.
                    backupFragment.backupDirLauncher.launch(Uri.EMPTY);
                    return;
                }
                case 4: {
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    // The value is trimmed before the test, so a stored value made only of
                    // whitespace counts as no folder and opens the picker instead of the dialog.
                    if (!d_2.d(StringUtils.trim(String.valueOf(keyValueStore.get("backup", ""))).toString(), "")) {
                        new BackupLocalDialog().Z(backupFragment.h(), "BackupLocalFragment");
                        backupFragment.h().setFragmentResultListener("URI", backupFragment.o(),
                                new BackupResultListener(backupFragment, 2));
                    } else {
                        backupFragment.backupDirLauncher.launch(Uri.EMPTY);
                    }
                    return;
                }
                default: {
                    // The loading dialog appears before any work. The completed path, the
                    // zip-write failure and the no-folder path each call loadingFragment.U(false,
                    // false) on it.
                    LoadingFragment loadingFragment = new LoadingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_LOADING_MESSAGE", "备份中……");
                    loadingFragment.R(bundle);
                    loadingFragment.Z(backupFragment.h(), "Loading^");
                    KeyValueStore keyValueStore = AppGlobals.kv;
                    if (!d_2.d(StringUtils.trim(String.valueOf(keyValueStore.get("backup", ""))).toString(), "")) {
                        ArrayList<File> list = new ArrayList<>();
                        Context context = backupFragment.k();
                        if (context != null) {
                            // getDatabasePath returns a path whether or not the file exists, so
                            // all three names are listed whenever the context is present.
                            File databasePath = context.getDatabasePath("database");
                            if (databasePath != null) {
                                list.add(databasePath);
                            }
                            File databasePath2 = context.getDatabasePath("database-shm");
                            if (databasePath2 != null) {
                                list.add(databasePath2);
                            }
                            File databasePath3 = context.getDatabasePath("database-wal");
                            if (databasePath3 != null) {
                                list.add(databasePath3);
                            }
                        }
                        KeyValueStore keyValueStore2 = AppGlobals.kv;
                        // The stored string is parsed back into a tree URI.
                        // buildDocumentUriUsingTree with that tree's own document id addresses the
                        // chosen folder itself.
                        Uri uri = Uri.parse(String.valueOf(keyValueStore2.get("backup", "")));
                        Context context2 = backupFragment.N();
                        a_2 treeFile = new a_2(context2,
                                DocumentsContract.buildDocumentUriUsingTree(uri,
                                        DocumentsContract.getTreeDocumentId(uri)));
                        // If DateUtils.currentDate() returns D, the file is named "D backup.zip".
                        // A second backup made while D is unchanged replaces the first.
                        String fileName = DateUtils.currentDate().concat(" backup.zip");
                        a_2[] files = treeFile.b();
                        int length = files.length;
                        int index = 0;
                        a_2 existingFile;
                        // This is a linear search over treeFile.b(). existingFile ends as the
                        // first entry whose "_display_name" equals fileName, or null once index
                        // reaches length.
                        while (true) {
                            if (index >= length) {
                                existingFile = null;
                                break;
                            }
                            existingFile = files[index];
                            if (fileName.equals(BackupFiles.queryString(existingFile.a, existingFile.b, "_display_name"))) {
                                break;
                            }
                            index++;
                        }
                        // An older backup with the same name is replaced.
                        if (existingFile != null) {
                            // Any exception from deleteDocument is swallowed, so the backup still
                            // goes on to createDocument.
                            try {
                                DocumentsContract.deleteDocument(existingFile.a.getContentResolver(), existingFile.b);
                            } catch (Exception e) {
                            }
                        }
                        Context treeContext = treeFile.a;
                        Uri treeUri = treeFile.b;
                        Uri createdUri = null;
                        try {
                            // If createDocument throws or returns null, createdUri stays null and
                            // backupFile stays null. Nothing is written and no completion toast
                            // appears, though the loading dialog still closes.
                            createdUri = DocumentsContract.createDocument(treeContext.getContentResolver(), treeUri,
                                    "application/zip", fileName);
                        } catch (Exception e) {
                        }
                        a_2 backupFile = null;
                        boolean written = false;
                        if (createdUri != null) {
                            backupFile = new a_2(treeContext, createdUri);
                        }
                        if (backupFile != null) {
                            Context context3 = backupFragment.k();
                            if (context3 != null) {
                                ContentResolver contentResolver = context3.getContentResolver();
                                if (contentResolver != null) {
                                    // Mode "w" opens the new document for writing. Each listed
                                    // file becomes one entry named by file.getName() (database,
                                    // database-shm, database-wal), the same names
                                    // BackupResultListener restores.
                                    OutputStream outputStream = contentResolver.openOutputStream(backupFile.b, "w");
                                    if (outputStream != null) {
                                        ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
                                        try {
                                            for (File file : list) {
                                                zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                                                zipOutputStream.write(FileUtils.readBytes(file));
                                                zipOutputStream.closeEntry();
                                            }
                                        } catch (Throwable e) {
                                            // On a failed entry the dialog closes before the error
                                            // propagates, and finally still closes both streams.
                                            loadingFragment.U(false, false);
                                            throw e;
                                        } finally {
                                            zipOutputStream.close();
                                            outputStream.close();
                                        }
                                        // written is set only after finally has closed the streams
                                        // without throwing, so the completion toast means the
                                        // archive was fully written out.
                                        written = true;
                                    }
                                }
                            }
                        }
                        loadingFragment.U(false, false);
                        if (written) {
                            Toast.makeText(backupFragment.k(), "备份完成", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // With no folder stored, no backup is made: the dialog closes and the picker
                    // opens.
                    loadingFragment.U(false, false);
                    backupFragment.backupDirLauncher.launch(Uri.EMPTY);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic T is erased, so the cast does nothing at runtime and the throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
