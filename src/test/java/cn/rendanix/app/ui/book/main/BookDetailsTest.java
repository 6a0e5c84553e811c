/*
 * Tests the book detail screen and provides helpers that the chapter tests reuse. startOnShelf
 * empties four tables, sets the first-run flags, inserts one book and opens the shelf. card, exec
 * and query write to and read from the app's database directly; screen returns the nav host's
 * current fragment, and menu taps a toolbar popup item. The tests cover the bookRandom control
 * leading to the edit screen, editing a book's name, description and cycle before deleting it,
 * adding a card of a picked type through the add control, adding existing cards through the
 * picker, and exporting a book to a text file through an activity result.
 */
package cn.rendanix.app.ui.book.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;
import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.card.main.CardEditFragment;
import cn.rendanix.app.ui.card.main.CardEditTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

/** Book detail hub, its "+" and 随机复习, and its menu: edit, delete, add existing cards, export. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest {

    /** Starts the app past its first-run steps with one book on the shelf, and opens the shelf. */
    public static MainActivity startOnShelf(String bookName) throws Exception {
        // The app keeps its database in a static, which outlives a test: each test starts from empty tables.
        for (String table : new String[] {"books", "cards", "chapters", "relations"}) exec("DELETE FROM " + table);
        // A fixed secure ANDROID_ID is written before launch, so the app reads the same device id
        // in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The flags are stored before the launch below, so the first screen the app shows is
        // already past those steps.
        AppGlobals.kv.putBoolean("is_agreed", true).putBoolean("is_all_granted", true).putBoolean("is_dict_imported_1", true);
        // bookName is bound as a parameter, so any text can be stored, quotes included.
        exec("INSERT INTO books (name, description, cover, author, uuid, count, cycle, memory, `order`) VALUES (?, '', '', '', '', 0, 0, 0, 0)", bookName);
        MainActivity activity = (MainActivity) StartApp.launch(StartApp.launcherIntent());
        // App start gets two seconds to settle before the shelf icon is tapped.
        StartApp.settle(activity, Duration.ofSeconds(2));
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        return activity;
    }

    public static void exec(String sql, Object... args) {
        // Runs SQL with bound args on the writable database; callers put a ? wherever an argument
        // goes.
        AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /** Adds a question card (cards table, as the app stores them) and returns its id. */
    public static int card(String title, String text) {
        // Every column except title and text gets a fixed value: type 问答题, zero counters and
        // times, empty strings and status 1.
        exec("INSERT INTO cards (title, text, type, type_alias, uuid, created, tags, hash, is_memory, memory_mode, familiarity, last_time, next_time,"
                        + " simple, general, difficult, again, incorrect, correct, accuracy, records, status) VALUES (?, ?, '问答题', '', '', 0, '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, '', 1)", title, text);
        // The new id is read back as max(id), which is correct only while ids increase and nothing
        // else inserts in between.
        return Integer.parseInt(query("SELECT max(id) FROM cards"));
    }

    public static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the nav host's child manager is the screen currently
        // on top.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static String query(String sql) {
        try (Cursor c = AppProvider.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            StringBuilder out = new StringBuilder();
            while (c.moveToNext()) out.append(out.length() > 0 ? "," : "").append(c.getString(0));
            return out.toString();
        }
    }

    /** Opens the book detail of the shelf's first book. */
    public static BookDetailsFragment openBook(MainActivity activity) throws Exception {
        ((RecyclerView) activity.findViewById(R.id.rv_book)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        return (BookDetailsFragment) screen(activity);
    }

    /** Taps an item of the more menu on this screen's toolbar. */
    public static void menu(MainActivity activity, Fragment details, int item) throws Exception {
        details.requireView().findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        StartApp.settle(activity, Duration.ofSeconds(1));
    }

    @Test
    public void detailEditDelete() throws Exception {
        MainActivity activity = startOnShelf("英语单词");
        // Two cycles are stored before the book opens. One tap on the cycle row of the edit screen
        // moves from the first to 考试, which is saved as cycle 1.
        AppGlobals.kv.putString("cycle_list", "[{\"name\":\"艾宾浩斯\",\"data\":[],\"id\":0},{\"name\":\"考试\",\"data\":[],\"id\":1}]");
        BookDetailsFragment details = openBook(activity);
        assertEquals("英语单词", ((TextView) details.requireView().findViewById(R.id.tv_book_name)).getText().toString());

        details.bookRandom.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Tapping bookRandom lands on the edit screen with the book's name already filled in.
        assertEquals("英语单词", ((BookEditFragment) screen(activity)).etBookName.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));

        // After going back, the details fragment is read again from the nav host rather than
        // reusing the earlier reference.
        details = (BookDetailsFragment) screen(activity);
        menu(activity, details, R.id.action_edit);
        BookEditFragment edit = (BookEditFragment) screen(activity);
        edit.tvCycleName.performClick();
        assertEquals("考试", edit.tvCycleName.getText().toString());
        ((EditText) edit.requireView().findViewById(R.id.et_book_name)).setText("英语短语");
        ((EditText) edit.requireView().findViewById(R.id.et_book_description)).setText("常用");
        edit.requireView().findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Name, description and the cycle id are saved together in the single books row.
        assertEquals("英语短语|常用|1", query("SELECT name || '|' || description || '|' || cycle FROM books"));
        details = (BookDetailsFragment) screen(activity);
        assertEquals("英语短语", ((TextView) details.requireView().findViewById(R.id.tv_book_name)).getText().toString());

        menu(activity, details, R.id.action_delete);
        assertEquals("", query("SELECT name FROM books"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_book)).getAdapter().getItemCount());
    }

    @Test
    public void addCardOfPickedType() throws Exception {
        MainActivity activity = startOnShelf("英语单词");
        // The add control leads to a type picker, and CardEditTest.pickType chooses 问答题 there.
        openBook(activity).ivAdd.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        CardEditTest.pickType(activity, "问答题");
        CardEditFragment editor = (CardEditFragment) screen(activity);
        assertEquals("新建问答题", editor.tvTitle.getText().toString());
        ((EditText) editor.requireView().findViewById(R.id.et_content)).setText("什么是光合作用？\n答案：植物利用光能合成有机物");
        editor.requireView().findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        // The saved card is linked through a BOOK relation whose mid is the id of the only book.
        assertEquals("问答题", query("SELECT c.type FROM relations r JOIN cards c ON c.id = r.cid WHERE r.type = 'BOOK' AND r.mid = (SELECT id FROM books)"));
    }

    @Test
    public void addExistingCards() throws Exception {
        MainActivity activity = startOnShelf("英语单词");
        card("apple", "苹果");
        card("pear", "梨");
        BookDetailsFragment details = openBook(activity);
        menu(activity, details, R.id.action_import_cards);
        Fragment picker = screen(activity);
        RecyclerView list = picker.requireView().findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The long click starts selection, check all marks every card, and iv_add links the marked
        // cards to the book.
        list.getChildAt(0).performLongClick();
        picker.requireView().findViewById(R.id.tv_check_all).performClick();
        picker.requireView().findViewById(R.id.iv_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Both cards, ordered by id, are now linked to the book.
        assertEquals("apple,pear", query("SELECT c.title FROM relations r JOIN cards c ON c.id = r.cid WHERE r.type = 'BOOK' AND r.mid = (SELECT id FROM books) ORDER BY c.id"));

        picker.requireView().findViewById(R.id.iv_back).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        details = (BookDetailsFragment) screen(activity);
        // The count text only has to contain 2; its wording is not checked.
        String count = ((TextView) details.requireView().findViewById(R.id.tv_book_content_count)).getText().toString();
        assertTrue(count, count.contains("2"));
    }

    @Test
    public void exportAsText() throws Exception {
        MainActivity activity = startOnShelf("英语单词");
        int card = card("apple", "苹果");
        // Links the card to the book so the export has content to write.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT ?, 'BOOK', id, 'b', '', '', 0, 0 FROM books", card);
        menu(activity, openBook(activity), R.id.action_export_book);
        screen(activity).requireView().findViewById(R.id.export_text).performClick();
        // Export starts a document request for a result, and EXTRA_TITLE carries the suggested
        // file name, the book name plus .txt.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("英语单词.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        File out = new File(activity.getCacheDir(), "英语单词.txt");
        // The result hands back a file URI in the cache dir, so the app writes there and the test
        // can read the file back as UTF-8.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        StartApp.settle(activity, Duration.ofSeconds(2));
        String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("苹果"));
    }
}
