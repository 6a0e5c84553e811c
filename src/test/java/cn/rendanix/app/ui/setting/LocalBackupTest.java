/*
 * Runs a local backup and restore against a temp directory served by FolderProvider. The picker
 * result stores the tree URI under "backup". The backup button writes one zip into the directory,
 * and its entries are read back here. The restore dialog lists that zip, and tapping it must
 * restore the same main database bytes that the zip holds.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A folder is chosen, the database is zipped into it, and the zip picked from the list is restored. */
@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest {

    @Test
    public void backupThenRestore() throws Exception {
        File folder = Files.createTempDirectory("backups").toFile();
        // Registers the provider before the app starts, so the tree URI handed back below resolves
        // to this directory.
        FolderProvider.install(folder);
        Screens.db(() -> {
            AppProvider.getDatabase().getCardDao().insert(new Card("kept", "kept", "知识点"));
            return null;
        });
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.backup_sync).performClick();
        Screens.settle(activity, 500);
        assertEquals(BackupFragment.class.getName(), Screens.screen(activity));

        activity.findViewById(R.id.setting_local).performClick();
        // Robolectric does not run the picker; the test takes the intent the screen launched and
        // answers it with a tree URI itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderProvider.AUTHORITY, "root");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), AppGlobals.kv.getString("backup", ""));

        activity.findViewById(R.id.backup_local).performClick();
        Screens.settle(activity, 500);
        assertEquals("备份完成", ShadowToast.getTextOfLatestToast());
        // Expects exactly one file with this suffix, so a second backup or a leftover file in the
        // directory would fail the count.
        File[] zips = folder.listFiles((d, n) -> n.endsWith(" backup.zip"));
        assertEquals(1, zips.length);
        List<String> names = new ArrayList<>();
        byte[] saved = null;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
            // getNextEntry positions the stream on the next entry, and transferTo reads only up to
            // that entry's end; only the main database's bytes are kept for the comparison at the
            // end.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                names.add(e.getName());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                if (e.getName().equals("database")) saved = bytes.toByteArray();
            }
        }
        // Names are compared in read order, so the zip must hold exactly the main file followed by
        // its -shm and -wal companions.
        assertEquals(List.of("database", "database-shm", "database-wal"), names);

        activity.findViewById(R.id.restore_local).performClick();
        Screens.settle(activity, 500);
        // The restore choices appear as a child dialog fragment of the current screen, found by
        // its tag, whose root view is the list itself.
        Fragment dialog = Screens.shown(activity).getChildFragmentManager().findFragmentByTag("BackupLocalFragment");
        RecyclerView list = (RecyclerView) dialog.getView();
        // One item, matching the single zip that the provider's children query returns.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Screens.settle(activity, 500);
        assertEquals("还原成功", ShadowToast.getTextOfLatestToast());
        // Only the main file is compared, byte for byte, with the copy taken from the zip.
        assertArrayEquals(saved, Files.readAllBytes(activity.getDatabasePath("database").toPath()));
    }
}
