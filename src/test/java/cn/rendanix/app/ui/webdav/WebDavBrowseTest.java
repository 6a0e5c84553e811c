/*
 * Starts a real WebDAV server as a child process, points the app's WebDAV settings at it, and
 * drives the folder browser against the files it serves. startApache writes a password file and a
 * config into a temporary directory, launches the server and polls its port until it accepts
 * connections. The test then checks each UI action against the disk under dir/dav: listing,
 * opening notes, making words, deleting a file, choosing a backup folder and logging out. row maps
 * a resource path to its row on screen through the fragment's adapter, and menu taps an entry of
 * the long-press dialog. A finally block destroys the server process whatever fails.
 */
package cn.rendanix.app.ui.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Browse the WebDAV account's folders: open one, make a folder, delete a file, choose the backup folder, log out. */
@RunWith(RobolectricTestRunner.class)
public class WebDavBrowseTest {

    /**
     * Apache httpd's mod_dav (Debian's apache2, README) on a free loopback port over dir/dav, basic auth u/p. It names
     * folders "httpd/unix-directory", the type the browser opens (Tomcat's servlet gives folders no type), sends no
     * displayname and refuses PROPFIND of Depth infinity.
     */
    static Process startApache(File dir, int port) throws Exception {
        // mkdirs also creates dir if needed; dir and dav are then made writable by all, so the
        // server running as www-data can write files and its lock database there.
        new File(dir, "dav").mkdirs();
        for (File f : new File[]{dir, new File(dir, "dav")}) f.setWritable(true, false);
        // Execute permission on dir lets that user reach the paths inside it.
        dir.setExecutable(true, false);
        // The users file takes the {SHA} form: the base64 of the SHA-1 digest of the password.
        String sha = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest("p".getBytes(StandardCharsets.UTF_8)));
        Files.writeString(new File(dir, "users").toPath(), "u:{SHA}" + sha + "\n");
        StringBuilder conf = new StringBuilder();
        // Each module name becomes a LoadModule line pointing at its .so file in the modules
        // directory: the event MPM, basic auth against a file, MIME types, and DAV on the
        // filesystem.
        for (String m : new String[]{"mpm_event", "authn_core", "authn_file", "authz_core", "authz_user", "auth_basic", "mime", "dav", "dav_fs"}) {
            conf.append("LoadModule ").append(m).append("_module /usr/lib/apache2/modules/mod_").append(m).append(".so\n");
        }
        String d = dir.getAbsolutePath();
        // The server binds only to loopback on the chosen port and keeps its pid, log, lock
        // database and users file inside dir; everything under /dav needs a valid login.
        conf.append("ServerName 127.0.0.1\nListen 127.0.0.1:").append(port).append("\nUser www-data\nGroup www-data\nTypesConfig /etc/mime.types\n")
                .append("PidFile ").append(d).append("/pid\nErrorLog ").append(d).append("/error.log\nDocumentRoot ").append(d)
                .append("\nDavLockDB ").append(d).append("/lock\n<Location /dav>\nDav On\nAuthType Basic\nAuthName dav\n")
                .append("AuthUserFile ").append(d).append("/users\nRequire valid-user\n</Location>\n");
        File file = new File(dir, "httpd.conf");
        Files.writeString(file.toPath(), conf.toString());
        // -DFOREGROUND keeps the server running as this child process so destroy can stop it;
        // inheritIO sends its output to the test's console.
        Process apache = new ProcessBuilder("/usr/sbin/apache2", "-f", file.getAbsolutePath(), "-DFOREGROUND").inheritIO().start();
        // Up to 100 tries 100 ms apart, about 10 seconds, until a connection to the port succeeds.
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return apache;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        // Reached only when all 100 tries failed to connect.
        throw new IllegalStateException("apache2 did not start");
    }

    @Test
    public void browseMakeDeleteChooseAndLogOut() throws Exception {
        File dir = Files.createTempDirectory("dav").toFile();
        int port;
        // Port 0 asks the system for a free port; the socket is closed again so the server can
        // bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process apache = startApache(dir, port);
        // notes is made directly on disk after the server is up, since the server lists what the
        // filesystem holds.
        File notes = new File(dir, "dav/notes");
        notes.mkdirs();
        notes.setWritable(true, false);
        // The file holds 3 bytes and its name has a space, which the server returns as %20 in the
        // address, as the row lookups below expect.
        Files.writeString(new File(notes, "a b.txt").toPath(), "hi\n");
        try {
            MainActivity activity = Screens.start(false);
            Screens.go(activity, R.id.setting_fragment);
            activity.findViewById(R.id.webdav).performClick();
            Screens.settle(activity, 500);
            ((EditText) activity.findViewById(R.id.et_url)).setText("http://127.0.0.1:" + port + "/dav/");
            ((EditText) activity.findViewById(R.id.et_username)).setText("u");
            ((EditText) activity.findViewById(R.id.et_password)).setText("p");
            // Saving the account opens WebDavFragment on the given URL.
            activity.findViewById(R.id.tv_save).performClick();
            Screens.until(() -> Screens.shown(activity) instanceof WebDavFragment);
            WebDavFragment browser = (WebDavFragment) Screens.shown(activity);
            RecyclerView list = browser.requireView().findViewById(R.id.rv_cycle);
            // Two entries: the listed folder itself, which the wait after opening notes shows
            // comes first, and notes.
            Screens.until(() -> list.getAdapter().getItemCount() == 2);
            Screens.settle(activity, 300);
            assertEquals(2, list.getChildCount());
            assertEquals("notes", ((TextView) row(list, browser, "/dav/notes/").findViewById(R.id.tv_name)).getText().toString());

            // Open the folder "notes".
            row(list, browser, "/dav/notes/").performClick();
            // Item 0 of a listing is the folder being listed, so when its address changes to notes
            // the new listing has loaded.
            Screens.until(() -> browser.cycleAdapter.getItem(0).getUrl().endsWith("/dav/notes/"));
            Screens.settle(activity, 300);
            assertEquals(2, list.getChildCount());
            // The last entry of urls is the folder now shown.
            assertEquals("http://127.0.0.1:" + port + "/dav/notes/", browser.urls.get(browser.urls.size() - 1));
            // "hi" plus a newline is 3 bytes; the name is shown decoded while the address keeps
            // %20.
            assertEquals("3 B", ((TextView) row(list, browser, "/dav/notes/a%20b.txt").findViewById(R.id.tv_info)).getText().toString());
            assertEquals("a b.txt", ((TextView) row(list, browser, "/dav/notes/a%20b.txt").findViewById(R.id.tv_name)).getText().toString());

            // Make the folder "words" in it.
            browser.requireView().findViewById(R.id.iv_add).performClick();
            // The add button opens an AlertDialog whose view is an EditText for the folder name.
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(ask).getView()).setText("words");
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Three entries now: notes itself, a b.txt and words.
            Screens.until(() -> list.getAdapter().getItemCount() == 3);
            Screens.settle(activity, 300);
            assertTrue(new File(notes, "words").isDirectory());
            assertEquals(3, list.getChildCount());

            // Delete "a b.txt" from its long-press menu.
            row(list, browser, "/dav/notes/a%20b.txt").performLongClick();
            // The long press opens the menu dialog, and the entry "删除" is matched by its text.
            menu(activity, browser, "删除");
            Screens.until(() -> list.getAdapter().getItemCount() == 2);
            Screens.settle(activity, 300);
            // The file is gone from the disk, not only from the list.
            assertFalse(new File(notes, "a b.txt").exists());
            assertEquals(2, list.getChildCount());

            // Choose "words" as the backup folder.
            row(list, browser, "/dav/notes/words/").performLongClick();
            // The chosen folder's full URL is saved under backup_cloud.
            menu(activity, browser, "设为备份目录");
            assertEquals("http://127.0.0.1:" + port + "/dav/notes/words/", AppGlobals.kv.getString("backup_cloud", ""));

            // Log out from the toolbar's menu.
            browser.requireView().findViewById(R.id.iv_more).performClick();
            // The toolbar menu is a PopupMenu, and its listener is called with the logout item.
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_logout));
            Screens.settle(activity, 500);
            // Logging out clears webdav_available and backup_cloud and leaves the browser screen.
            assertFalse(AppGlobals.kv.getBoolean("webdav_available", true));
            assertEquals("", AppGlobals.kv.getString("backup_cloud", null));
            assertFalse(Screens.shown(activity) instanceof WebDavFragment);
        } finally {
            // destroy and then waitFor stop the server even when an assertion above has failed.
            apache.destroy();
            apache.waitFor();
        }
    }

    /** The row on screen of the listed resource whose address ends in path. */
    private static android.view.View row(RecyclerView list, WebDavFragment browser, String path) {
        // The search goes by the adapter's items, so row order does not matter;
        // findViewHolderForAdapterPosition gives null for an item with no laid-out row, hence the
        // settle calls before row lookups.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (browser.cycleAdapter.getItem(i).getUrl().endsWith(path)) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        // Failing with the path names the missing row in the test report.
        throw new AssertionError("no row " + path);
    }

    /** Taps the item of the long-press menu (WebDavMenuDialog) that reads text. */
    private static void menu(MainActivity activity, WebDavFragment browser, String text) throws Exception {
        Screens.settle(activity, 300);
        // The dialog is shown in the browser's child fragment manager under the tag "菜单", and its
        // root view is taken as a ViewGroup of TextView items.
        Fragment dialog = browser.getChildFragmentManager().findFragmentByTag("菜单");
        android.view.ViewGroup items = (android.view.ViewGroup) dialog.requireView();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Each item whose text matches is clicked; if none matches, nothing is clicked and the
            // caller's assertion then fails.
            if (text.equals(((TextView) items.getChildAt(i)).getText().toString())) items.getChildAt(i).performClick();
        }
        // Settling after the click lets the menu's action finish before the caller checks the
        // result.
        Screens.settle(activity, 300);
    }
}
