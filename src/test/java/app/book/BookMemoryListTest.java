/*
 * Robolectric tests of a book's memory list. Each puts two cards in through the test helpers, sets
 * memory flags and book relations with SQL, then opens the list from the book's details; one
 * removes the listed cards from memory, the other opens a row.
 */
package app.book;

import static cn.rendanix.app.ui.book.main.BookDetailsTest.exec;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The book's cards in memory: listed, selected and taken out of memory; a row opens its card. */
@RunWith(RobolectricTestRunner.class)
public class BookMemoryListTest {

    /** Opens the shelf's book and its memory list. */
    private static Fragment openMemoryList(MainActivity activity) throws Exception {
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The memory list is the child fragment under this tag.
        return details.getChildFragmentManager().findFragmentByTag("记忆");
    }

    @Test
    public void removeFromMemory() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        int card = BookDetailsTest.card("apple", "苹果");
        BookDetailsTest.card("pear", "梨");
        // Both cards are marked as in memory.
        exec("UPDATE cards SET is_memory = 1, next_time = 1");
        // Only apple is linked to the book, through the bound id, so the list holds one row though
        // both are in memory.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT ?, 'BOOK', id, 'b', '', '', 0, 0 FROM books", card);
        Fragment memory = openMemoryList(activity);
        RecyclerView list = memory.requireView().findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(StartApp.visibleText(list).contains("apple"));

        // Long click, check all and remove take every listed card out of memory.
        list.getChildAt(0).performLongClick();
        memory.requireView().findViewById(R.id.tv_check_all).performClick();
        memory.requireView().findViewById(R.id.tv_remove).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Pear stays in memory, since it is not in the book's list.
        assertEquals("apple:0,pear:1", query("SELECT title || ':' || is_memory FROM cards ORDER BY id"));
    }

    @Test
    public void rowOpensItsCard() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        BookDetailsTest.card("apple", "苹果");
        BookDetailsTest.card("pear", "梨");
        // Only pear is in memory while both belong to the book, so the list's one row is pear.
        exec("UPDATE cards SET is_memory = 1, next_time = 1 WHERE title = 'pear'");
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'BOOK', b.id, 'CARD_' || c.id, '', '', 0, 0 FROM cards c, books b");
        Fragment memory = openMemoryList(activity);
        ((RecyclerView) memory.requireView().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The click leaves a browse screen whose current card is pear.
        assertEquals("pear", ((BookBrowseFragment) BookDetailsTest.screen(activity)).getCurrentCard().getTitle());
    }
}
