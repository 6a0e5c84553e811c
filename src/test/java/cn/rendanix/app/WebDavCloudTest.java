/*
 * Runs a real WebDAV server, Tomcat's WebdavServlet on loopback, and drives the app's WebDAV form
 * and backup screens against it. startDav builds a server behind basic auth on a free port; each
 * test starts its own and stops and destroys it in finally. checkFails covers two inputs the
 * account check must refuse. checkBackupAndRestore walks a passing check, then a cloud backup
 * whose zip is inspected on disk, then a restore handed to BackupResultListener. Screens supplies
 * launch, navigation and polling, and assertions read toasts, the destination, the
 * webdav_available flag and the database file's bytes.
 */
package cn.rendanix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.os.Bundle;
import android.widget.EditText;


import app.provider.AppProvider;
import app.settings.handler.BackupResultListener;

import cache.AppGlobals;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.setting.BackupFragment;
import cn.rendanix.app.ui.setting.WebDavFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.authenticator.BasicAuthenticator;
import org.apache.catalina.servlets.WebdavServlet;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.descriptor.web.LoginConfig;
import org.apache.tomcat.util.descriptor.web.SecurityCollection;
import org.apache.tomcat.util.descriptor.web.SecurityConstraint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** WebDAV: the account is checked with PROPFIND, backed up with PUT and restored with GET. */
@RunWith(RobolectricTestRunner.class)
public class WebDavCloudTest {

    /** Tomcat's WebdavServlet on 127.0.0.1 over dir, behind basic auth for user "u", password "p". */
    static Tomcat startDav(File dir) throws Exception {
        Tomcat tomcat = new Tomcat();
        // Tomcat needs a writable base dir for its work files; a new temp dir keeps runs apart.
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        tomcat.setHostname("127.0.0.1");
        // Port 0 lets the system pick a free port; callers read the real one from
        // getConnector().getLocalPort() after start.
        tomcat.setPort(0);
        // Binds the connector to loopback only, matching the hostname the tests put in the URL.
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        tomcat.addUser("u", "p");
        // The role is what the security constraint below requires; without it u would log in but
        // still be refused.
        tomcat.addRole("u", "dav");
        // Serves dir under /dav, so a file the app uploads lands directly in dir, where
        // checkBackupAndRestore looks for the zip.
        Context ctx = tomcat.addContext("/dav", dir.getAbsolutePath());
        Wrapper servlet = Tomcat.addServlet(ctx, "webdav", new WebdavServlet());
        // WebdavServlet is read-only by default; readonly=false lets the backup's PUT be stored.
        servlet.addInitParameter("readonly", "false");
        servlet.addInitParameter("listings", "true");
        ctx.addServletMappingDecoded("/*", "webdav");
        SecurityCollection all = new SecurityCollection();
        all.addPattern("/*");
        SecurityConstraint constraint = new SecurityConstraint();
        constraint.addAuthRole("dav");
        constraint.addCollection(all);
        ctx.addConstraint(constraint);
        ctx.addSecurityRole("dav");
        ctx.setLoginConfig(new LoginConfig("BASIC", "dav", null, null));
        // Adds the valve that checks the BASIC credentials against the users added above.
        ctx.getPipeline().addValve(new BasicAuthenticator());
        tomcat.start();
        return tomcat;
    }

    /** A wrong password: the server's 401 reaches the check, which says so and keeps the form open. */
    @Test
    public void wrongPasswordFailsTheCheck() throws Exception {
        // The scheme is right and only the password is wrong, so the refusal can come only from
        // the server's 401.
        checkFails("http://", "wrong");
    }

    /** An address typed without its scheme: the check says so and keeps the form open. */
    @Test
    public void addressWithoutSchemeFailsTheCheck() throws Exception {
        checkFails("", "p");
    }

    /** Fills the WebDAV form with the local server's address after scheme, user u and password, saves, and expects the refusal. */
    private static void checkFails(String scheme, String password) throws Exception {
        // Each call gets its own server and empty temp dir, so the two failing tests share nothing
        // with each other or with the backup test.
        Tomcat tomcat = startDav(Files.createTempDirectory("dav").toFile());
        try {
            // start(false) stores no user_info; the WebDAV form is then reached from settings by a
            // click, as a user would.
            MainActivity activity = Screens.start(false);
            Screens.go(activity, R.id.setting_fragment);
            activity.findViewById(R.id.webdav).performClick();
            Screens.settle(activity, 500);
            ((EditText) activity.findViewById(R.id.et_url)).setText(scheme + "127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/dav/");
            ((EditText) activity.findViewById(R.id.et_username)).setText("u");
            ((EditText) activity.findViewById(R.id.et_password)).setText(password);
            activity.findViewById(R.id.tv_save).performClick();
            // until gives up after 200 rounds without failing; a toast that never came shows up as
            // a null mismatch in the next assertion.
            Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请再次核对地址、账号和密码", ShadowToast.getTextOfLatestToast());
            // The form must stay the current destination and the flag must stay false, so a failed
            // check neither navigates on nor marks the account usable.
            assertEquals(WebDavFragment.class.getName(), Screens.screen(activity));
            assertFalse(AppGlobals.kv.getBoolean("webdav_available", false));
        } finally {
            // Stop and destroy run even when an assertion fails, releasing the connector and its
            // port.
            tomcat.stop();
            tomcat.destroy();
        }
    }

    @Test
    public void checkBackupAndRestore() throws Exception {
        // The temp dir is kept in a local so the test can list the files the server received.
        File dir = Files.createTempDirectory("dav").toFile();
        Tomcat tomcat = startDav(dir);
        try {
            String url = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/dav/";
            // The card is inserted through the DAO on a worker thread before launch, so the
            // database file holds data the backup has to carry.
            Screens.db(() -> {
                AppProvider.getDatabase().getCardDao().insert(new Card("apple", "apple", "知识点"));
                return null;
            });
            MainActivity activity = Screens.start(false);
            Screens.go(activity, R.id.setting_fragment);
            activity.findViewById(R.id.webdav).performClick();
            Screens.settle(activity, 500);
            assertEquals(WebDavFragment.class.getName(), Screens.screen(activity));
            ((EditText) activity.findViewById(R.id.et_url)).setText(url);
            ((EditText) activity.findViewById(R.id.et_username)).setText("u");
            ((EditText) activity.findViewById(R.id.et_password)).setText("p");
            activity.findViewById(R.id.tv_save).performClick();
            // A passing check moves the app to the cloud note list; until only waits, so the
            // asserts after it decide the outcome.
            Screens.until(() -> activity.navController.getCurrentDestination().getId() == R.id.nav_cloud_note_list);
            assertTrue(AppGlobals.kv.getBoolean("webdav_available", false));
            assertEquals(R.id.nav_cloud_note_list, activity.navController.getCurrentDestination().getId());

            // backup_cloud is set straight to the checked URL so the cloud backup below is sent to
            // this server.
            AppGlobals.kv.putString("backup_cloud", url);
            Screens.go(activity, R.id.setting_fragment);
            activity.findViewById(R.id.backup_sync).performClick();
            Screens.settle(activity, 500);
            // The database bytes are read before the backup so both the zip and the later restore
            // are compared with exactly what was uploaded.
            File dbFile = activity.getDatabasePath("database");
            byte[] saved = Files.readAllBytes(dbFile.toPath());
            activity.findViewById(R.id.backup_cloud).performClick();
            // Waits until a file whose name ends in a space and backup.zip appears in the served
            // dir; then exactly one must be there.
            Screens.until(() -> dir.list((d, n) -> n.endsWith(" backup.zip")).length > 0);
            File[] zips = dir.listFiles((d, n) -> n.endsWith(" backup.zip"));
            assertEquals(1, zips.length);
            // The first zip entry must be named database and hold the same bytes as the file read
            // before the backup.
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
                ZipEntry entry = zip.getNextEntry();
                assertEquals("database", entry.getName());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                assertArrayEquals(saved, bytes.toByteArray());
            }

            // The backup list keeps only the server's scheme and host (README), so the chosen file is handed in as its dialog does.
            Files.write(dbFile.toPath(), new byte[0]);
            // The database file was emptied just before, so equal bytes after the restore show
            // that the download rewrote it.
            Bundle chosen = new Bundle();
            // The space in the file name is encoded for the request path, so a name ending in "
            // backup.zip" is sent ending in "%20backup.zip".
            chosen.putString("URL", url + zips[0].getName().replace(" ", "%20"));
            // The shown fragment must be the BackupFragment here, or the cast throws.
            new BackupResultListener((BackupFragment) Screens.shown(activity), 1).b(chosen, "URI");
            // Waits for the success toast itself, not any toast, since earlier toasts of the
            // backup may still be the latest.
            Screens.until(() -> "还原成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("还原成功", ShadowToast.getTextOfLatestToast());
            assertArrayEquals(saved, Files.readAllBytes(dbFile.toPath()));
        } finally {
            // Stop and destroy in finally release the server even when the backup or restore
            // fails.
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
