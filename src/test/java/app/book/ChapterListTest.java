/*
 * Walks a book's chapter panel from the detail screen: it opens the panel and adds a chapter
 * through the name dialog. It then renames the chapter through the row's more menu and the edit
 * screen. Every tap is followed by StartApp.settle, so fragment transactions and database writes
 * finish before the next lookup. The dialog and menu fragments are found by tag in the list's
 * child fragment manager, and results are checked in the chapters table.
 */
package app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.chapter.ChapterEditFragment;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A book's chapters, creating one and renaming it, from the book detail. */
@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    @Test
    public void createListAndRename() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_categories).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The chapter list is added to the detail fragment's child manager under this tag.
        Fragment list = details.getChildFragmentManager().findFragmentByTag("菜单");

        list.requireView().findViewById(R.id.iv_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The add button opens the name dialog as a child of the list fragment, found by its own
        // tag.
        Fragment name = list.getChildFragmentManager().findFragmentByTag("新增练习");
        ((EditText) name.requireView().findViewById(R.id.et_exercise_name)).setText("第一章");
        name.requireView().findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The subquery relies on the shelf holding only the one book started above.
        assertEquals("第一章", BookDetailsTest.query("SELECT name FROM chapters WHERE book_id = (SELECT id FROM books)"));
        assertTrue(StartApp.visibleText(list.requireView()).contains("第一章"));

        ((RecyclerView) list.requireView().findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.iv_more).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The row's more button opens the browse_list menu fragment; its edit action navigates to
        // ChapterEditFragment as the shown screen.
        list.getChildFragmentManager().findFragmentByTag("browse_list").requireView().findViewById(R.id.action_edit).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ChapterEditFragment edit = (ChapterEditFragment) BookDetailsTest.screen(activity);
        ((EditText) edit.requireView().findViewById(R.id.et_exercise_name)).setText("第一节");
        edit.requireView().findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Checks that the rename changed the chapter's name in the database.
        assertEquals("第一节", BookDetailsTest.query("SELECT name FROM chapters"));
    }
}
