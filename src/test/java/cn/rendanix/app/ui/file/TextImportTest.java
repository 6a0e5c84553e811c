package cn.rendanix.app.ui.file;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import app.provider.AppProvider;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** A tagged .txt picked in the hub of a book is split into cards on the import page, stored, and linked to the book it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class TextImportTest {

    /** The launcher after a finished first run (the flags the launch screens store). */
    public static MainActivity start() throws Exception {
        return start(true);
    }

    /** The launcher after the agreement and grant steps; the dictionary import step too when dictImported. */
    public static MainActivity start(boolean dictImported) throws Exception {
        offMain(() -> AppProvider.getDatabase().clearAllTables()); // the database outlives a test
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        AppGlobals.kv.putBoolean("is_agreed", true);
        AppGlobals.kv.putBoolean("is_all_granted", true);
        AppGlobals.kv.putBoolean("is_dict_imported_1", dictImported);
        StartApp.laterStartOfDay();
        running = Robolectric.buildActivity(MainActivity.class, StartApp.launcherIntent()).setup();
        StartApp.settle(running.get(), Duration.ofSeconds(dictImported ? 2 : 5));
        return running.get();
    }

    static ActivityController<MainActivity> running;

    /** A file app opens the file in the running app (its VIEW intent reaches the single task). */
    static MainActivity open(File file) throws Exception {
        running.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        StartApp.settle(running.get(), Duration.ofSeconds(3));
        return running.get();
    }

    public static void offMain(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /** Every text shown in the view's tree, one per line. */
    public static String shown(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(shown(((android.view.ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    public static String one(String sql) {
        try (Cursor c = AppProvider.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            StringBuilder out = new StringBuilder();
            while (c.moveToNext()) out.append(out.length() > 0 ? "|" : "").append(c.getString(0));
            return out.toString();
        }
    }

    @Test
    public void taggedTextBecomesCardsOfTheBook() throws Exception {
        MainActivity activity = start();
        offMain(() -> AppProvider.getDatabase().getBookDao().insert(new Book("生物", "", "", "")));
        Book[] book = new Book[1];
        offMain(() -> book[0] = AppProvider.getDatabase().getBookDao().getById(Integer.parseInt(one("SELECT id FROM books WHERE name='生物'"))));
        File txt = new File(activity.getFilesDir(), "quiz.txt");
        Files.write(txt.toPath(), "【单选题】\n一加一等于几？\nA. 1\nB. 2\n答案：B\n\n【问答题】\n水由什么组成？\n答案：氢和氧\n".getBytes(StandardCharsets.UTF_8));

        Bundle args = new Bundle();
        args.putSerializable("BOOK", book[0]);
        activity.navController.navigate(R.id.file_manager_fragment, args);
        StartApp.settle(activity, Duration.ofSeconds(1));
        FileHubTest.pick(activity, R.id.tv_select_file, txt);

        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("单选题|问答题", one("SELECT type FROM cards ORDER BY id"));
        assertEquals("2", one("SELECT count(*) FROM relations WHERE type='BOOK' AND mid=" + book[0].getId()));
    }
}
