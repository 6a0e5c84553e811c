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

/** The book's card list (B8): select a card, send it to memory, remove it from the book. */
@RunWith(RobolectricTestRunner.class)
public class BookContentTest {

    @Test
    public void memoriseAndRemove() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        BookDetailsTest.card("apple", "苹果");
        BookDetailsTest.card("pear", "梨");
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'BOOK', b.id, 'CARD_' || c.id || '_BOOK_' || b.id, '', '', 0, 0 FROM cards c, books b");
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Fragment content = details.getChildFragmentManager().findFragmentByTag("菜单");
        RecyclerView list = content.requireView().findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performLongClick();
        list.getChildAt(0).performClick();
        content.requireView().findViewById(R.id.tv_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("apple:1,pear:0", query("SELECT title || ':' || is_memory FROM cards ORDER BY id"));
        list.getChildAt(0).performClick();
        content.requireView().findViewById(R.id.tv_remove).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("pear", query("SELECT c.title FROM relations r JOIN cards c ON c.id = r.cid WHERE r.type = 'BOOK'"));
    }
}
