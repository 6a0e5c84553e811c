package cn.rendanix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.settings.handler.BackupResultListener;
import app.support.KvStoreBuilder;

import cache.AppGlobals;

import cn.rendanix.app.ui.setting.BackupFragment;
import cn.rendanix.app.ui.setting.WebDavFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** WebDAV (ST4, ST3): the account is checked with PROPFIND, backed up with PUT and restored with GET. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebDavCloudTest {

    /** Tomcat's WebdavServlet on 127.0.0.1 over dir, behind basic auth for user "u", password "p". */
    static Tomcat startDav(File dir) throws Exception {
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        tomcat.setHostname("127.0.0.1");
        tomcat.setPort(0);
        tomcat.getConnector().setProperty("address", "127.0.0.1");
        tomcat.addUser("u", "p");
        tomcat.addRole("u", "dav");
        Context ctx = tomcat.addContext("/dav", dir.getAbsolutePath());
        Wrapper servlet = Tomcat.addServlet(ctx, "webdav", new WebdavServlet());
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
        ctx.getPipeline().addValve(new BasicAuthenticator());
        tomcat.start();
        return tomcat;
    }

    private static void settleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A nav host over the program's WebDAV form and backup screen, from an empty start screen. */
    private static NavController host(FragmentActivity activity) {
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = new NavGraph(nav.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        FragmentNavigator fragments = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class);
        int[] ids = {R.id.setting_fragment, R.id.webdav_fragment, R.id.backup_fragment, R.id.nav_cloud_note_list};
        Class<?>[] screens = {Fragment.class, WebDavFragment.class, BackupFragment.class, Fragment.class};
        for (int i = 0; i < ids.length; i++) {
            FragmentNavigator.Destination d = fragments.createDestination();
            d.setId(ids[i]);
            d.setClassName(screens[i].getName());
            graph.addDestination(d);
        }
        graph.putAction(R.id.action_WebDav_to_Main, new NavAction(R.id.nav_cloud_note_list));
        graph.setStartDestination(R.id.setting_fragment);
        nav.setGraph(graph);
        return nav;
    }

    @Test
    public void checkBackupAndRestore() throws Exception {
        File dir = Files.createTempDirectory("dav").toFile();
        Tomcat tomcat = startDav(dir);
        try {
            String url = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/dav/";
            FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
            AppGlobals.useConfig(new KvStoreBuilder(activity.getFilesDir().getAbsolutePath() + "/fastkv", "config").build());
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(activity.getDatabasePath("database"), null);
            db.enableWriteAheadLogging();
            db.execSQL("CREATE TABLE card (id INTEGER PRIMARY KEY, front TEXT)");
            db.execSQL("INSERT INTO card (front) VALUES ('apple')");
            File dbFile = activity.getDatabasePath("database");
            NavController nav = host(activity);

            nav.navigate(R.id.webdav_fragment);
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) activity.findViewById(R.id.et_url)).setText(url);
            ((EditText) activity.findViewById(R.id.et_username)).setText("u");
            ((EditText) activity.findViewById(R.id.et_password)).setText("p");
            activity.findViewById(R.id.tv_save).performClick();
            settleUntil(() -> nav.getCurrentDestination().getId() == R.id.nav_cloud_note_list);
            assertTrue(AppGlobals.kv.getBoolean("webdav_available", false));
            assertEquals(R.id.nav_cloud_note_list, nav.getCurrentDestination().getId());

            AppGlobals.kv.putString("backup_cloud", url);
            nav.navigate(R.id.backup_fragment);
            shadowOf(Looper.getMainLooper()).idle();
            byte[] saved = Files.readAllBytes(dbFile.toPath());
            activity.findViewById(R.id.backup_cloud).performClick();
            settleUntil(() -> dir.list((d, n) -> n.endsWith(" backup.zip")).length > 0);
            File[] zips = dir.listFiles((d, n) -> n.endsWith(" backup.zip"));
            assertEquals(1, zips.length);
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
                ZipEntry entry = zip.getNextEntry();
                assertEquals("database", entry.getName());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                assertArrayEquals(saved, bytes.toByteArray());
            }

            db.close();
            Files.write(dbFile.toPath(), new byte[0]);
            Bundle chosen = new Bundle();
            chosen.putString("URL", url + zips[0].getName().replace(" ", "%20"));
            BackupFragment backup = (BackupFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            new BackupResultListener(backup, 1).b(chosen, "URI");
            settleUntil(() -> "还原成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("还原成功", ShadowToast.getTextOfLatestToast());
            assertArrayEquals(saved, Files.readAllBytes(dbFile.toPath()));
            db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "card", "front = 'apple'"));
            db.close();
        } finally {
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
