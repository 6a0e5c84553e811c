/*
 * Tests a book's exercises through openExercises. That helper resets state, seeds one book with
 * two judgement cards linked by BOOK relations, runs any extra SQL, launches the app and opens the
 * book's exercise list dialog. The tests create an exercise and open its details, run a seeded
 * exercise from its second card with a wrong answer, remove one card's link, and import cards
 * through the menu before renaming the exercise. exec writes raw SQL to the app's database, query
 * from GlobalMemoryTest reads results back as strings, and menu drives the toolbar popup.
 */
package cn.rendanix.app.ui.book.exercise;

import static cn.rendanix.app.ui.main.memory.GlobalMemoryTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.provider.AppProvider;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.main.memory.GlobalMemoryTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** A book's exercises: list and create, details, run one and answer. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

    /**
     * A judgement card in the text format the app parses: a stem, options A and B, answer B and an
     * explanation line. openExercises appends the index 0 or 1 to each copy's text.
     */
    static final String JUDGEMENT = "太阳从西边升起\nA. 正确\nB. 错误\n答案：B\n解析：太阳从东边升起";

    /** Starts past the first-run steps with one book of two judgement cards, and opens its exercise list. */
    static MainActivity openExercises(String... sql) throws Exception {
        GlobalMemoryTest.fresh();
        // The relation and exercise inserts in this file hard-code mid and book_id 1 for this
        // book, and the create test expects book_id 1 too.
        exec("INSERT INTO books (name, description, cover, author, uuid, count, cycle, memory, `order`) VALUES ('地理', '', '', '', '', 2, 0, 0, 0)");
        for (int i = 0; i < 2; i++) exec(GlobalMemoryTest.card(JUDGEMENT + i, "判断题", 0, 0));
        // Each card's uid is built as CARD_<id>_BOOK_1. The select links every card present at
        // this point, which is only the two judgement cards.
        exec("INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'BOOK', 1, 'CARD_' || id || '_BOOK_1', 0, 0 FROM cards");
        // Extra statements run after the base rows and before launch, so exercises, extra cards
        // and their relations already exist when the lists load.
        for (String s : sql) exec(s);
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        // App start gets two seconds to settle before the shelf is tapped.
        StartApp.settle(activity, Duration.ofSeconds(2));
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(R.id.rv_book)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // book_exercise opens the exercise list as a dialog, which the tests then fetch with
        // ShadowDialog.getLatestDialog.
        activity.findViewById(R.id.book_exercise).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Unlike BookDetailsTest.exec, this one takes no bound arguments; the SQL must be complete.
     */
    static void exec(String sql) {
        AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    static RecyclerView list(ViewGroup root) {
        return root.findViewById(R.id.rv_list);
    }

    @Test
    public void createAnExerciseAndOpenIt() throws Exception {
        MainActivity activity = openExercises();
        // The list dialog reference is kept so its rows can be checked after the create dialog has
        // closed.
        Dialog exercises = ShadowDialog.getLatestDialog();
        exercises.findViewById(R.id.iv_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_exercise_name)).setText("第一单元");
        create.findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The new exercise is stored with book_id 1, the seeded book.
        assertEquals("第一单元|1", query("SELECT name || '|' || book_id FROM exercises"));
        RecyclerView rows = exercises.findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.exercise_details_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals("第一单元", ((TextView) activity.findViewById(R.id.tv_exercise_name)).getText().toString());
    }

    @Test
    public void runAnExercise() throws Exception {
        MainActivity activity = openExercises(
                "INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) VALUES ('小测', 1, '', 0, 2, 0, 0)",
                "INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'EXERCISE', 1, 'CARD_' || id || '_EXERCISE_1', 0, 0 FROM cards");
        // The list is reached through the latest dialog's decor view, since that dialog hosts it.
        list((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The second card opens the exercise at its page.
        RecyclerView cards = activity.findViewById(R.id.rv_list);
        cards.scrollToPosition(1);
        // Position 1 may not have a view holder until the scroll is laid out, so the test waits
        // for one before clicking.
        Screens.until(() -> cards.findViewHolderForAdapterPosition(1) != null);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.exercise_main_fragment, activity.navController.getCurrentDestination().getId());
        // The indicator 2/2 and pager item 1 show that the exercise opened at the tapped card, the
        // second of two.
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.tv_indicator)).getText().toString());
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewpager2)).getCurrentItem());
        assertTrue(StartApp.visibleText(activity.getWindow().getDecorView()).contains("太阳从西边升起"));

        ((RecyclerView) activity.findViewById(R.id.rv_option)).getChildAt(0).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("你的答案A，回答错误", ShadowToast.getTextOfLatestToast());
        // The sums cover both cards: one incorrect answer recorded and no correct one.
        assertEquals("1|0", query("SELECT SUM(incorrect) || '|' || SUM(correct) FROM cards"));
    }

    /** One selected card taken out of the exercise with 移除 loses only its own link. */
    @Test
    public void removeOneCard() throws Exception {
        MainActivity activity = openExercises(
                "INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) VALUES ('小测', 1, '', 0, 2, 0, 0)",
                "INSERT INTO relations (cid, type, mid, uid, count, `order`) SELECT id, 'EXERCISE', 1, 'CARD_' || id || '_EXERCISE_1', 0, 0 FROM cards");
        list((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // A long click followed by a click selects the first row for 移除.
        rows.getChildAt(0).performLongClick();
        rows.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_remove).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The only EXERCISE link left points at card id 2, so only the first row's link was
        // deleted.
        assertEquals("2", query("SELECT cid FROM relations WHERE type = 'EXERCISE'"));
    }

    /**
     * Works like BookDetailsTest.menu, but finds iv_more on the whole activity instead of inside a
     * fragment.
     */
    private static void menu(MainActivity activity, int item) throws Exception {
        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        StartApp.settle(activity, Duration.ofSeconds(1));
    }

    /** Pick the book's cards into an exercise, then rename it (the program's countdown field stores nothing). */
    @Test
    public void pickCardsThenEdit() throws Exception {
        MainActivity activity = openExercises(
                "INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) VALUES ('小测', 1, '', 0, 0, 0, 0)");
        list((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        menu(activity, R.id.action_import_cards);
        Dialog pick = ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.tv_check_all).performClick();
        pick.findViewById(R.id.tv_exercise).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Check all links both book cards to exercise 1.
        assertEquals("2", query("SELECT COUNT(*) FROM relations WHERE type = 'EXERCISE' AND mid = 1"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        menu(activity, R.id.action_edit_exercise);
        assertEquals(R.id.exercise_edit_fragment, activity.navController.getCurrentDestination().getId());
        ((EditText) activity.findViewById(R.id.et_exercise_name)).setText("期中");
        activity.findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Saving shows the 保存成功 toast and writes the new name to the exercises table.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("期中", query("SELECT name FROM exercises"));
    }
}
