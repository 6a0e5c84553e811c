/*
 * Chooses the root folder through the picker on the root path screen and checks the results. These
 * are the stored "root_path" value, the persisted URI grant, and the rows shown both right away
 * and after the screen is reopened. The picker is answered by hand with a tree URI and grant
 * flags. Nothing here opens files under that URI, so the provider is not installed.
 */
package cn.rendanix.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A folder is chosen in the system picker; its grant is kept, it is stored as root_path and its rows show at once. */
@RunWith(RobolectricTestRunner.class)
public class RootPathTest {

    @Test
    public void chooseRootFolder() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.root_path).performClick();
        Screens.settle(activity, 500);
        assertEquals(RootPathFragment.class.getName(), Screens.screen(activity));
        // Before any choice is made, the choose button is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting_root_path).getVisibility());

        activity.findViewById(R.id.setting_root_path).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri("test.documents", "root");
        // The persistable flag is included so that the screen can take a persisted grant; the
        // check below reads that grant back from the resolver.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        Screens.settle(activity, 300);
        assertEquals(tree.toString(), AppGlobals.kv.getString("root_path", ""));
        // get(0) assumes the chosen tree is the first, and here the only, persisted permission.
        assertEquals(tree, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        // Once a folder is stored, the choose button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.setting_root_path).getVisibility());
        // The root, backup and media rows show right away, not only when the screen is opened again.
        View chosen = Screens.shown(activity).requireView();
        for (int row : new int[]{R.id.root_path, R.id.backup_path, R.id.media_path}) assertEquals(View.VISIBLE, chosen.findViewById(row).getVisibility());

        // Opened again, the screen shows the chosen folder in its rows.
        activity.navController.popBackStack();
        Screens.settle(activity, 300);
        activity.findViewById(R.id.root_path).performClick();
        Screens.settle(activity, 500);
        View screen = Screens.shown(activity).requireView();
        assertEquals(View.GONE, screen.findViewById(R.id.setting_root_path).getVisibility());
        // The root row shows the tree URI's path, "/tree/root" for this URI. The backup row shows
        // the whole URI string, the same value that root_path holds.
        assertEquals("/tree/root", ((TextView) screen.findViewById(R.id.tv_root_path)).getText().toString());
        assertEquals(tree.toString(), ((TextView) screen.findViewById(R.id.tv_backup_path)).getText().toString());
    }
}
