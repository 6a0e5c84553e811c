/*
 * Checks the join actions of the card popup: from the global browse a card is added to a book, and
 * from a book's own browser it is added to a chapter or an exercise. pick opens the popup from a
 * screen's more button and fires the chosen item. It then taps the first row of the picker dialog
 * and confirms. browseBook links the cards to the book and navigates into the book's browser. Each
 * test reads the resulting relations row as type and mid.
 */
package app.book;

import static cn.rendanix.app.ui.book.main.BookDetailsTest.exec;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;
import cn.rendanix.app.ui.card.main.CardEditTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The shown card added to a book (global browse), a chapter and an exercise (the book's browse) from the card popup. */
@RunWith(RobolectricTestRunner.class)
public class JoinCardTest {

    /** Taps the popup item of the screen's "more" button, then the first row of the picker it opens and its confirm. */
    private static Fragment pick(MainActivity activity, View screen, int item, String tag) throws Exception {
        screen.findViewById(R.id.iv_more).performClick();
        // The popup is reached through Robolectric's popup shadow, and its click listener is
        // called directly with the chosen menu item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The picker dialog is added to the shown screen's parent fragment manager under the given
        // tag.
        Fragment picker = BookDetailsTest.screen(activity).getParentFragmentManager().findFragmentByTag(tag);
        ((RecyclerView) picker.requireView().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        // Confirm runs after the row tap selected the first item; the picker is returned so
        // callers can check the text it lists.
        picker.requireView().findViewById(R.id.tv_confirm).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        return picker;
    }

    /** Opens the shelf's book, its card list, and its first card in the book's browser. */
    private static View browseBook(MainActivity activity) throws Exception {
        // Gives every card a BOOK relation to every book, so the book's content list holds the
        // card; all these rows share the uid 'b'.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'BOOK', b.id, 'b', '', '', 0, 0 FROM cards c, books b");
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The content panel, holding the book's card list, is added under the same tag the other
        // detail panels use.
        Fragment content = details.getChildFragmentManager().findFragmentByTag("菜单");
        ((RecyclerView) content.requireView().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Asserting the destination here makes a failure point at navigation rather than at the
        // popup steps that follow.
        assertEquals(R.id.book_browse_fragment, activity.navController.getCurrentDestination().getId());
        return BookDetailsTest.screen(activity).requireView();
    }

    @Test
    public void addToBook() throws Exception {
        MainActivity activity = CardEditTest.start();
        // Leaves exactly one book, so the picker's first row is this book and the id query below
        // returns it.
        exec("DELETE FROM books");
        exec("INSERT INTO books (name, description, cover, author, uuid, count, cycle, memory, `order`) VALUES ('生物', '', '', '', '', 0, 0, 0, 0)");
        CardEditTest.addCard(activity, "细胞是什么？\n答案：生命的基本单位");
        // The single card's id comes back as a string and is concatenated into the relation query.
        String card = query("SELECT id FROM cards");
        // Opens the browse of all cards, whose shown screen provides the more button that pick
        // uses.
        activity.findViewById(R.id.rl_all_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        Fragment picker = pick(activity, BookDetailsTest.screen(activity).requireView(), R.id.action_join_book, "book_list");
        assertTrue(StartApp.visibleText(picker.requireView()).contains("生物"));
        // Reading the relation as "type:mid" checks in one comparison both the kind of relation
        // and the book it points to.
        assertEquals("BOOK:" + query("SELECT id FROM books"), query("SELECT type || ':' || mid FROM relations WHERE cid = " + card));
        assertTrue(ShadowToast.showedToast("已保存"));
    }

    @Test
    public void addToChapter() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("生物");
        int card = BookDetailsTest.card("细胞", "生命的基本单位");
        // Inserts one chapter for each book; with the single shelf book this makes one, which is
        // the picker's first row.
        exec("INSERT INTO chapters (name, book_id, description, count, `order`, cycle, pid) SELECT '第一章', id, '', 0, 0, 0, 0 FROM books");
        Fragment picker = pick(activity, browseBook(activity), R.id.action_join_chapter, "chapter_list");
        assertTrue(StartApp.visibleText(picker.requireView()).contains("第一章"));
        // The BOOK relations added by browseBook are excluded, so only the row written by the
        // chapter join is compared.
        assertEquals("CHAPTER:" + query("SELECT id FROM chapters"), query("SELECT type || ':' || mid FROM relations WHERE cid = " + card + " AND type <> 'BOOK'"));
    }

    @Test
    public void addToExercise() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("生物");
        // Empties exercises so the picker's first row is the one inserted below.
        exec("DELETE FROM exercises");
        int card = BookDetailsTest.card("细胞", "生命的基本单位");
        exec("INSERT INTO exercises (name, book_id, description, countdown, count, `order`, pid) SELECT '小测', id, '', 0, 0, 0, 0 FROM books");
        Fragment picker = pick(activity, browseBook(activity), R.id.action_join_exercise, "exercise_list");
        assertTrue(StartApp.visibleText(picker.requireView()).contains("小测"));
        assertEquals("EXERCISE:" + query("SELECT id FROM exercises"), query("SELECT type || ':' || mid FROM relations WHERE cid = " + card + " AND type <> 'BOOK'"));
    }
}
