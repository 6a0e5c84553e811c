/*
 * Robolectric tests that launch MainActivity from the launcher with the first-run flags already
 * set, a local ApiServer and an emptied Room database. They check the once-per-day study
 * initialisation, the dashboard counts, the bookshelf's navigation and its drag reordering.
 * firstRunDone points the RetrofitClient.API_URL system property at the server before any launch,
 * and stop puts the earlier value back. Each test seeds rows through card or the DAOs, calls
 * start, then reads state back through screen, text and count. Every database call goes through
 * off.
 */
package cn.rendanix.app.ui.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.data.db.AppDataBase;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.net.RetrofitClient;
import cn.rendanix.app.ui.MainActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ApiServer;

/** Daily initialise, main shell tabs, dashboard, bookshelf: from the launcher after a first run. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * One server per test instance: started in firstRunDone and stopped in stop.
     */
    private final ApiServer api = new ApiServer();
    /**
     * Read when the instance is built, which is before firstRunDone overwrites the property, so
     * stop can restore it.
     */
    private final String apiUrl = System.getProperty(RetrofitClient.API_URL);
    private AppDataBase db;

    @Before
    public void firstRunDone() throws Exception {
        // Set before start() runs, so the app's requests go to this test's server.
        System.setProperty(RetrofitClient.API_URL, api.start(0).url());
        // These three flags mark the first-run steps as done, so launches skip them.
        AppGlobals.kv.putBoolean("is_agreed", true);
        AppGlobals.kv.putBoolean("is_all_granted", true);
        AppGlobals.kv.putBoolean("is_dict_imported_1", true);
        // Robolectric's secure settings are empty, so the device gets an ANDROID_ID here.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        db = AppProvider.getDatabase();
        // The database object outlives a single test, so each test begins with every table empty.
        off(() -> { db.clearAllTables(); return null; });
    }

    @After
    public void stop() {
        api.stop();
        System.setProperty(RetrofitClient.API_URL, apiUrl);
    }

    /**
     * Builds the launcher intent and lets the app run for up to four seconds before any view is
     * read.
     */
    private MainActivity start() throws Exception {
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        StartApp.settle(activity, Duration.ofSeconds(4));
        return activity;
    }

    /**
     * Works only while the current destination is a fragment destination; otherwise the cast
     * throws. The class name is compared with fragment class names.
     */
    private static String screen(MainActivity activity) {
        return ((FragmentNavigator.Destination) activity.navController.getCurrentDestination()).getClassName();
    }

    /**
     * Throws if the id is missing or is not a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first column of the first row as an int, so the query must return a row. For
     * example, "SELECT study FROM records" yields the first record's study value rather than a
     * count.
     */
    private int count(String sql) throws Exception {
        return off(() -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    /** Room refuses the main thread. */
    private static <T> T off(Callable<T> work) throws Exception {
        // get() blocks until the work ends and rethrows its failure wrapped in ExecutionException.
        // A fresh executor is made on every call.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Title and text are both the given text, the type is fixed, and the hash is the text itself.
     */
    private void card(String text, boolean memory, long next) throws Exception {
        Card card = new Card(text, text, "知识点");
        card.setMemory(memory);
        card.setNextTime(next);
        card.setHash(text);
        off(() -> { db.getCardDao().insert(card); return null; });
    }

    @Test
    public void initialiseOncePerDayThenTabs() throws Exception {
        // A stored next time of 0 means today's initialisation has not run yet; study_number caps
        // it at two cards.
        AppGlobals.kv.putLong("study_next_time", 0);
        AppGlobals.kv.putInt("study_number", 2);
        // Three memory cards with next time 0, none of them scheduled yet.
        card("a", true, 0);
        card("b", true, 0);
        card("c", true, 0);
        MainActivity activity = start();
        // The first launch of the day lands on BrowseFragment.
        assertEquals(BrowseFragment.class.getName(), screen(activity));
        // Only two of the three cards were scheduled, matching study_number.
        assertEquals(2, count("SELECT COUNT(*) FROM cards WHERE is_memory = 1 AND next_time > 0"));
        assertEquals(2, count("SELECT study FROM records"));
        // Expected value is the start of today in the system zone, as epoch milliseconds. A run at
        // 15:00 stores 00:00 of the same day.
        assertEquals(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), AppGlobals.kv.getLong("study_next_time", 0));
        // The day's initialisation sent exactly one statistics request.
        assertEquals(1, api.statistics().size());

        // A second launch on the same day lands on MainFragment and still finds a single record,
        // so the initialisation did not repeat.
        activity = start();
        assertEquals(MainFragment.class.getName(), screen(activity));
        assertEquals(1, count("SELECT COUNT(*) FROM records"));
        // One card left unscheduled counts as learn; the two scheduled cards count as review.
        assertEquals("1", text(activity, R.id.tv_learn_num));
        assertEquals("2", text(activity, R.id.tv_review_num));

        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertTrue(activity.findViewById(R.id.rv_book).isShown());

        // The records tab lists the one record written by the day's initialisation.
        activity.findViewById(R.id.iv_record).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_record)).getAdapter().getItemCount());
    }

    @Test
    public void dashboardCountsAndShortcut() throws Exception {
        // Taken before the cards are inserted, so "due" is already past and "later" is one day
        // (86,400,000 ms) ahead when the app reads them.
        long now = System.currentTimeMillis();
        card("new", true, 0);
        card("due", true, now - 1000);
        card("later", true, now + 86_400_000);
        // The only card not sent to memory.
        card("plain", false, 0);
        MainActivity activity = start();
        // Memory plan counts the three memory cards. Learn counts only "new" (next time 0). Review
        // counts only "due", because "later" is not yet due.
        assertEquals("3", text(activity, R.id.tv_memory_plan_num));
        assertEquals("1", text(activity, R.id.tv_learn_num));
        assertEquals("1", text(activity, R.id.tv_review_num));
        // Both totals include "plain", so they count all four cards whatever their memory flag.
        assertEquals("4", text(activity, R.id.tv_all_content_num));
        assertEquals("4", text(activity, R.id.tv_new_content_num));

        // The all-content shortcut opens browsing with the mode argument BROWSE_MODE_ALL.
        activity.findViewById(R.id.rl_all_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(BrowseFragment.class.getName(), screen(activity));
        assertEquals("BROWSE_MODE_ALL", activity.navController.getCurrentBackStackEntry().getArguments().getString("BROWSE_MODE"));
    }

    @Test
    public void bookshelfOpensBookAndStore() throws Exception {
        // Two books; the grid then shows three items, the last of which opens the store.
        off(() -> { db.getBookDao().insert(new Book("语文", "", "", ""), new Book("数学", "", "", "")); return null; });
        MainActivity activity = start();
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView grid = activity.findViewById(R.id.rv_book);
        assertEquals(3, grid.getAdapter().getItemCount());

        // The BOOK argument is checked against the database by its id, so the test does not depend
        // on which book sits at position 1.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.nav_book_detail, activity.navController.getCurrentDestination().getId());
        Book book = (Book) activity.navController.getCurrentBackStackEntry().getArguments().getSerializable("BOOK");
        assertEquals(off(() -> db.getBookDao().getById(book.getId()).getName()), book.getName());

        // The bookshelf is reopened after going back, and the grid is looked up again.
        activity.navController.popBackStack();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        grid = activity.findViewById(R.id.rv_book);
        // Position 2 is the item after both books.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.nav_store, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void bookshelfReordersByDrag() throws Exception {
        off(() -> { db.getBookDao().insert(new Book("语文", "", "", ""), new Book("数学", "", "", "")); return null; });
        MainActivity activity = start();
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView grid = activity.findViewById(R.id.rv_book);
        // The book inserted second is listed first.
        assertEquals("数学", name(grid, 0));

        View first = grid.getChildAt(0), second = grid.getChildAt(1);
        // The press starts at the centre of the first tile and ends 90% of the way across the
        // second tile, past its middle.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        float toX = second.getLeft() + second.getWidth() * 0.9f;
        // Every event reuses t as its down time, so all of them form one gesture.
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The press is held for a second before any move.
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Four moves, each a quarter of the way. With x = 50 and toX = 190 they land at 85, 120,
        // 155 and 190.
        for (int step = 1; step <= 4; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (toX - x) * step / 4, y, 0));
            StartApp.settle(activity, Duration.ofMillis(200));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
        StartApp.settle(activity, Duration.ofSeconds(1));

        // After the drop the other book is first, and the book with id 2 has order 1 stored.
        assertEquals("语文", name(grid, 0));
        assertEquals(Integer.valueOf(1), off(() -> db.getBookDao().getById(2).getOrder()));
    }

    /**
     * The holder is null if that position is not laid out, so this is only called on visible
     * tiles.
     */
    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_book_name)).getText().toString();
    }
}
