/*
 * Tests of the card editor, reached from the home screen's add button, plus static helpers that
 * other tests reuse. start clears the cards, notes and relations tables and launches the app.
 * addCard, newCardOfType and pickType drive the editor, and query turns rows back into text for
 * assertions. Each test acts through clicks, calls StartApp.settle after each step so the next
 * view exists, and then checks a toast, the visible screen text or the database.
 */
package cn.rendanix.app.ui.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new card from the home screen's add button, saved; that card viewed; a card previewed; a batch of cards written as text; the glossary example saved. */
@RunWith(RobolectricTestRunner.class)
public class CardEditTest {

    /** The launch steps as the app marks them after a first run. */
    public static MainActivity start() throws Exception {
        // A device has an ANDROID_ID, which the start screen reads; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // A new user: no cards, notes or relations left by an earlier test in this JVM.
        for (String table : new String[] {"cards", "notes", "relations"}) {
            // The tables are emptied before launch, so the home screen starts from no data.
            AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        // The three flags are set before launch so the start screen treats its first-run steps as
        // already done.
        AppGlobals.kv.putBoolean("is_agreed", true).putBoolean("is_all_granted", true).putBoolean("is_dict_imported_1", true);
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(activity, Duration.ofSeconds(3));
        return activity;
    }

    /**
     * Columns of a row are joined by '|' and each row ends with '\n', e.g. id 3 and type 问答题 give
     * "3|问答题\n"; no rows give "". The cursor is closed by try-with-resources.
     */
    public static String query(String sql) {
        try (Cursor c = AppProvider.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            StringBuilder out = new StringBuilder();
            while (c.moveToNext()) {
                // The first column takes no separator.
                for (int i = 0; i < c.getColumnCount(); i++) out.append(i == 0 ? "" : "|").append(c.getString(i));
                out.append('\n');
            }
            return out.toString();
        }
    }

    /** Writes a card in the editor opened by the home screen's add button, saves it, and goes back home. */
    public static void addCard(MainActivity activity, String text) throws Exception {
        // The add button opens the editor; the settle after each click lets the next screen attach
        // before its views are looked up.
        activity.findViewById(R.id.ib_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
        activity.findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        // Going back returns to the home screen, so addCard can be called again.
        activity.findViewById(R.id.iv_back).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
    }

    /** Opens the editor from the home screen's add button and picks this type in its type dialog. */
    static void newCardOfType(MainActivity activity, String type) throws Exception {
        activity.findViewById(R.id.ib_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // tv_type opens the type dialog that pickType reads with ShadowDialog.getLatestDialog.
        activity.findViewById(R.id.tv_type).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        pickType(activity, type);
    }

    /** Taps this type in the card-type dialog on screen (its grid scrolled to the start, then to the end). */
    public static void pickType(MainActivity activity, String type) throws Exception {
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_menu);
        // RecyclerView only holds children near its scroll position, so the grid is searched after
        // scrolling to the first item and again after scrolling to the last.
        for (int at : new int[] {0, types.getAdapter().getItemCount() - 1}) {
            types.scrollToPosition(at);
            StartApp.settle(activity, Duration.ofMillis(300));
            for (int i = 0; i < types.getChildCount(); i++) {
                // Matching is by contained text, so the first cell whose text includes the type
                // name is tapped.
                if (StartApp.visibleText(types.getChildAt(i)).contains(type)) {
                    types.getChildAt(i).performClick();
                    StartApp.settle(activity, Duration.ofSeconds(1));
                    return;
                }
            }
        }
        // If neither pass finds the type, the test fails here.
        throw new AssertionError("no type " + type);
    }

    @Test
    public void newCardIsSavedAndViewed() throws Exception {
        MainActivity activity = start();
        // A question followed by an 答案 line is expected to be stored as a 问答题.
        addCard(activity, "什么是光合作用？\n答案：植物利用光能合成有机物");
        assertEquals("卡片已保存，可清空数据建立新卡片", ShadowToast.getTextOfLatestToast());
        String row = query("SELECT id, type FROM cards WHERE text LIKE '%光合作用%'");
        // The pattern allows exactly one row, so a duplicate save would fail.
        assertTrue(row, row.matches("\\d+\\|问答题\n"));

        Bundle args = new Bundle();
        // The card id is the text before the first '|'.
        args.putInt("CARD_ID", Integer.parseInt(row.substring(0, row.indexOf('|'))));
        // The card arrives once, so its page is made once.
        int[] pages = {0};
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle saved) {
                // Only fragments whose parent is CardViewFragment are counted, i.e. card pages;
                // registering with true reports child fragments too.
                if (f.getParentFragment() instanceof CardViewFragment) pages[0]++;
            }
        }, true);
        activity.navController.navigate(R.id.card_view_fragment, args);
        StartApp.settle(activity, Duration.ofSeconds(2));
        // Exactly one page must be created for the single card.
        assertEquals(1, pages[0]);
        activity.findViewById(R.id.tv_show_answer).performClick();
        // The answer text must be visible after tv_show_answer is tapped.
        String screen = String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
        assertTrue(screen, screen.contains("植物利用光能合成有机物"));
    }

    @Test
    public void previewShowsTheCardWithoutSaving() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.ib_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((EditText) activity.findViewById(R.id.et_content)).setText("地球的卫星是？\n答案：月球");
        activity.findViewById(R.id.iv_preview).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_show_answer).performClick();
        String screen = String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
        assertTrue(screen, screen.contains("月球"));
        // Preview writes nothing: with no rows, query returns "".
        assertEquals("", query("SELECT id FROM cards"));
    }

    @Test
    public void batchTypeSavesEveryCard() throws Exception {
        MainActivity activity = start();
        newCardOfType(activity, "批量");
        // After picking, the type label must read 批量.
        assertEquals("批量", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_content)).setText("【问答题】\n符号Fe是什么元素？\n答案：铁\n\n【问答题】\n符号Au是什么元素？\n答案：金");
        activity.findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        assertEquals("问答题\n问答题\n", query("SELECT type FROM cards WHERE text LIKE '%什么元素%'"));
    }

    @Test
    public void glossaryExampleSavesAsGlossary() throws Exception {
        MainActivity activity = start();
        newCardOfType(activity, "名词解释");
        // iv_examples fills the editor with the type's example, which saves as a 名词解释 titled
        // photosynthesis.
        activity.findViewById(R.id.iv_examples).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        assertEquals("名词解释|photosynthesis\n", query("SELECT type, title FROM cards"));
    }
}
