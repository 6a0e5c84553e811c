/*
 * Checks the record tab's study records, its list of cards in memory and its wrong-answer book.
 * recordTab resets the data through GlobalMemoryTest.fresh and runs each given SQL statement. It
 * then starts the app with a card named for being in memory and taps the record tab icon. card
 * builds the insert statement for one extra card with given memory and incorrect values. Each test
 * then reads a RecyclerView and checks its rows or the cards table.
 */
package app.main;

import static cn.rendanix.app.ui.main.memory.GlobalMemoryTest.query;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.main.memory.GlobalMemoryTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The record tab: study records, cards in memory, the wrong-answer book (on a tall screen: its list shares the tab with the entries). */
@RunWith(RobolectricTestRunner.class)
public class RecordTabTest {

    private static MainActivity recordTab(String... sql) throws Exception {
        GlobalMemoryTest.fresh();
        // The statements run on the writable database before the activity starts, so the tab loads
        // them on its first display.
        for (String s : sql) AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL(s);
        MainActivity activity = GlobalMemoryTest.startWithCards("在记忆中");
        activity.findViewById(R.id.iv_record).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        return activity;
    }

    private static String card(String text, int memory, int incorrect) {
        // Returns SQL text rather than an id; the fixed second argument is passed through to
        // GlobalMemoryTest.card.
        return GlobalMemoryTest.card(text, "知识点", memory, incorrect);
    }

    @Test
    public void recordsOfEachDay() throws Exception {
        MainActivity activity = recordTab("INSERT INTO records (study, simple, general, difficult, again, count, is_finished, date)"
                + " VALUES (7, 3, 2, 1, 4, 10, 1, '2020-01-02')");
        RecyclerView rows = activity.findViewById(R.id.rv_record);
        // Two rows: the inserted record and one more; the last assertion shows the table holds a
        // second record whose date is later than the inserted one.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 may not be laid out until it is scrolled to; the settle lets it bind before it is
        // read.
        rows.scrollToPosition(1);
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Each inserted column appears in its own labeled text view, in this order, followed by a
        // time.
        assertEquals(List.of("2020-01-02", "新学：7", "简单：3", "一般：2", "困难：1", "再次：4", "统计：10", "00:00"),
                StartApp.visibleText(rows.getLayoutManager().findViewByPosition(1)));
        assertEquals("2020-01-02," + query("SELECT MAX(date) FROM records"), query("SELECT date FROM records ORDER BY date"));
    }

    @Test
    public void cardsInMemory() throws Exception {
        // Adds a card with memory 0; the list must show only the start card, which is the one in
        // memory.
        MainActivity activity = recordTab(card("不在记忆中", 0, 0));
        activity.findViewById(R.id.dtx_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("在记忆中", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void wrongAnswersToMemory() throws Exception {
        // Only the card with an incorrect count of 2 should be in the wrong-answer list; the one
        // with 0 stays out.
        MainActivity activity = recordTab(card("答错的题", 0, 2), card("答对的题", 0, 0));
        activity.findViewById(R.id.dtx_wrong).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        android.view.View row = rows.getLayoutManager().findViewByPosition(0);
        org.junit.Assert.assertNotNull("list of " + rows.getWidth() + "x" + rows.getHeight() + ", " + rows.getChildCount() + " rows", row);
        assertEquals("答错的题", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // A long press starts selection, a tap selects the row, and tv_memory must then set
        // is_memory to 1 on the selected card.
        row.performLongClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        rows.getLayoutManager().findViewByPosition(0).performClick();
        activity.findViewById(R.id.tv_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("1", query("SELECT is_memory FROM cards WHERE text = '答错的题'"));
    }
}
