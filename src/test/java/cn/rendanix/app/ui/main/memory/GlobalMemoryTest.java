package cn.rendanix.app.ui.main.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.provider.Settings;
import android.widget.TextView;

import app.provider.AppProvider;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookDetailsTest;

import java.time.Duration;
import schema.OpenHelperDelegate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Extra new cards from home, the global study session answered card by card to its end with a card's notes from its menu, its check-in card shared. */
@RunWith(RobolectricTestRunner.class)
public class GlobalMemoryTest {

    /**
     * Empties the database (it stays open across tests), marks the first-run steps done as the app
     * does after a first run, and gives the device its ANDROID_ID.
     */
    public static void fresh() {
        for (String[] table : OpenHelperDelegate.TABLES) exec("DELETE FROM `" + table[0] + "`");
        exec("DELETE FROM sqlite_sequence");
        AppGlobals.kv.putBoolean("is_agreed", true).putBoolean("is_all_granted", true).putBoolean("is_dict_imported_1", true);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1c0a7e");
    }

    /** The SQL that stores one card of this type, with every column the app's own cards carry. */
    public static String card(String text, String type, int memory, int incorrect) {
        return "INSERT INTO cards (title, text, type, type_alias, uuid, created, tags, hash, is_memory, memory_mode, familiarity, last_time,"
                + " next_time, simple, general, difficult, again, incorrect, correct, accuracy, records, status) VALUES ('" + text + "', '" + text
                + "', '" + type + "', '', '', 0, '', '" + text.hashCode() + "', " + memory + ", 0, 0, 0, 0, 0, 0, 0, 0, " + incorrect + ", 0, 0, '', 1)";
    }

    public static void exec(String sql) {
        AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /** Starts past the first-run steps with these knowledge cards sent to memory but never studied. */
    public static MainActivity startWithCards(String... texts) throws Exception {
        for (String text : texts) exec(card(text, "知识点", 1, 0));
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(activity, Duration.ofSeconds(2));
        return activity;
    }

    public static String query(String sql) {
        try (Cursor c = AppProvider.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            StringBuilder out = new StringBuilder();
            while (c.moveToNext()) out.append(out.length() > 0 ? "," : "").append(c.getString(0));
            return out.toString();
        }
    }

    /** Answers the card on screen with this button and gives the text of the card it answered. */
    public static String answer(MainActivity activity, int button, String... texts) throws Exception {
        List<String> shown = StartApp.visibleText(activity.getWindow().getDecorView());
        String card = shown.contains(texts[0]) ? texts[0] : texts[1];
        assertTrue(shown.toString(), shown.contains(card));
        activity.findViewById(button).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        return card;
    }

    /** 笔记 from the session's menu lists the notes of the card on screen (each card's is "笔记" + its text), then goes back. */
    public static void notesOfShownCard(MainActivity activity, String... texts) throws Exception {
        String card = StartApp.visibleText(activity.getWindow().getDecorView()).contains(texts[0]) ? texts[0] : texts[1];
        String other = card.equals(texts[0]) ? texts[1] : texts[0];
        BookDetailsTest.menu(activity, Screens.shown(activity), R.id.action_notes);
        List<String> notes = StartApp.visibleText(activity.getWindow().getDecorView());
        assertTrue(notes.toString(), notes.contains("笔记" + card) && !notes.contains("笔记" + other));
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));
    }

    /** Opens the extra-cards dialog of the open screen, picks the given amount and starts the session. */
    public static void plusAndStart(MainActivity activity, int amount) throws Exception {
        activity.findViewById(R.id.tv_memory_plus).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Dialog plus = ShadowDialog.getLatestDialog();
        plus.findViewById(amount).performClick();
        plus.findViewById(R.id.tv_memory_start).performClick();
        StartApp.settle(activity, Duration.ofSeconds(12));
    }

    @Test
    public void extraCardsThenAnswerToTheEnd() throws Exception {
        fresh();
        String[] texts = {"光合作用的场所是叶绿体", "细胞呼吸的场所是线粒体"};
        MainActivity activity = startWithCards(texts);
        exec("INSERT INTO notes (content, cid, created) SELECT '笔记' || text, id, 0 FROM cards");
        activity.findViewById(R.id.iv_home).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_learn_num)).getText().toString());

        plusAndStart(activity, R.id.tv_plus_5);
        assertEquals(R.id.memory_main_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals("0", query("SELECT COUNT(*) FROM cards WHERE next_time = 0"));
        assertEquals("2", query("SELECT study FROM records"));
        notesOfShownCard(activity, texts);

        String first = answer(activity, R.id.ll_general, texts);
        assertEquals("1", query("SELECT general FROM cards WHERE text = '" + first + "'"));
        assertEquals("1", query("SELECT next_time > " + (System.currentTimeMillis() + 60000) + " FROM cards WHERE text = '" + first + "'"));
        String second = answer(activity, R.id.ll_simple, texts);
        assertTrue(!first.equals(second));
        assertEquals("1", query("SELECT simple FROM cards WHERE text = '" + second + "'"));
        assertEquals("1|1|2", query("SELECT general || '|' || simple || '|' || count FROM records"));
        assertEquals(R.id.memory_end_fragment, activity.navController.getCurrentDestination().getId());

        activity.findViewById(R.id.tv_daily).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.daily_attendance_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_study_num)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_review_num)).getText().toString());
        activity.findViewById(R.id.tv_share).performClick();
        android.content.Intent share = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        android.content.Intent sent = share.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, (sent != null ? sent : share).getAction());
    }
}
