/*
 * Robolectric test of the book's card list. It opens the shelf, adds two cards, links both to the
 * book and to one chapter and one exercise through SQL, opens the list, then memorises the first
 * row and removes it, checking the cards and relations tables after each step.
 */
package app.book;

import static cn.rendanix.app.ui.book.main.BookDetailsTest.exec;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.query;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The book's card list: select a card, send it to memory, remove it from the book, its chapters and exercises. */
@RunWith(RobolectricTestRunner.class)
public class BookContentTest {

    @Test
    public void memoriseAndRemove() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        BookDetailsTest.card("apple", "苹果");
        BookDetailsTest.card("pear", "梨");
        // The cross join gives one BOOK relation per card, each uid built from the card and book
        // ids to stay distinct.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'BOOK', b.id, 'CARD_' || c.id || '_BOOK_' || b.id, '', '', 0, 0 FROM cards c, books b");
        exec("INSERT INTO chapters (name, book_id, description, count, `order`, cycle, pid) SELECT '第一章', id, '', 2, 0, 0, 0 FROM books");
        exec("INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) SELECT '小测', id, '', 0, 2, 0, 0 FROM books");
        // Both cards join the chapter and the exercise too, so removal can be seen taking them out
        // of each.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'CHAPTER', h.id, 'CARD_' || c.id || '_CHAPTER_' || h.id, '', '', 0, 0 FROM cards c, chapters h");
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'EXERCISE', e.id, 'CARD_' || c.id || '_EXERCISE_' || e.id, '', '', 0, 0 FROM cards c, exercises e");
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The card list is the child fragment under this tag.
        Fragment content = details.getChildFragmentManager().findFragmentByTag("菜单");
        RecyclerView list = content.requireView().findViewById(R.id.rv_list);
        // Two rows, one per card linked to the book.
        assertEquals(2, list.getAdapter().getItemCount());

        // The long click and click on the first row leave it as the card the buttons act on, as
        // the asserts after expect.
        list.getChildAt(0).performLongClick();
        list.getChildAt(0).performClick();
        content.requireView().findViewById(R.id.tv_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Only the picked first row, apple, is memorised; pear keeps 0.
        assertEquals("apple:1,pear:0", query("SELECT title || ':' || is_memory FROM cards ORDER BY id"));
        list.getChildAt(0).performClick();
        content.requireView().findViewById(R.id.tv_remove).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Only pear's BOOK relation is left after removing the first row.
        assertEquals("pear", query("SELECT c.title FROM relations r JOIN cards c ON c.id = r.cid WHERE r.type = 'BOOK'"));
        // 移除 also takes the card out of the book's chapters and exercises.
        assertEquals("pear:CHAPTER,pear:EXERCISE", query("SELECT c.title || ':' || r.type FROM relations r JOIN cards c ON c.id = r.cid WHERE r.type != 'BOOK' ORDER BY r.type"));
    }
}
