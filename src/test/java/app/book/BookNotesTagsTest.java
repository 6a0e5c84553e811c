/*
 * Drives a book's detail screen under Robolectric to check its notes and tags panels against rows
 * written straight into the database. Each test starts on the shelf with one book and adds cards
 * through BookDetailsTest.card, then links every card to the book with inBook. It then opens a
 * panel from the detail screen and checks the child fragment found by its tag, and the destination
 * reached by tapping rows. All SQL writes come before the panel opens, so the panel shows them on
 * its first display.
 */
package app.book;

import static cn.rendanix.app.ui.book.main.BookDetailsTest.card;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.exec;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;
import cn.rendanix.app.ui.card.main.CardViewFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A book's notes: listed, one deleted from its menu, the other's card opened and its notes from the card's menu; a book's tags: browsed by tag. */
@RunWith(RobolectricTestRunner.class)
public class BookNotesTagsTest {

    private static void inBook() {
        // The cross join writes one BOOK relation for each card and book pair, so every card on
        // the shelf belongs to the book. The uid built from the card id differs for each card.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'BOOK', b.id, 'CARD_' || c.id, '', '', 0, 0 FROM cards c, books b");
    }

    @Test
    public void notesOfTheBookOpenTheirCard() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        // Empties the notes table so the count asserted below covers only the two rows inserted
        // here.
        exec("DELETE FROM notes");
        int apple = card("apple", "苹果");
        int pear = card("pear", "梨");
        inBook();
        // Both notes get created 0; the check below only requires the pear note to be among the
        // rows on screen.
        exec("INSERT INTO notes (content, cid, created) VALUES ('红色的水果', ?, 0), ('黄色的水果', ?, 0)", apple, pear);
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_note).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The notes panel is a child of the detail fragment and is found by the tag it was added
        // under.
        NoteListFragment2 notes = (NoteListFragment2) details.getChildFragmentManager().findFragmentByTag("笔记");
        assertEquals("2", notes.tvCount.getText().toString());
        assertTrue(StartApp.visibleText(notes.rvNote).contains("黄色的水果")); // newest first

        // Tapping the first row opens a menu fragment as a child of the notes list, and its delete
        // action removes that row's note. Since the apple note is the one left, the first row held
        // the pear note.
        notes.rvNote.getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        notes.getChildFragmentManager().findFragmentByTag("菜单").requireView().findViewById(R.id.action_delete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // query returns the one remaining content, which shows that exactly the tapped note was
        // deleted.
        assertEquals("红色的水果", query("SELECT content FROM notes"));
        assertEquals("1", notes.tvCount.getText().toString());
        assertTrue(StartApp.visibleText(notes.rvNote).contains("红色的水果"));

        // The card icon on the remaining row navigates to that note's card, which must be the
        // apple card whose note survived.
        notes.rvNote.getChildAt(0).findViewById(R.id.iv_note_cid).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.card_view_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals(apple, ((CardViewFragment) BookDetailsTest.screen(activity)).cardId);

        // From the card screen, the action_notes menu item leads to the note list destination,
        // which must still show the apple card's note.
        BookDetailsTest.menu(activity, BookDetailsTest.screen(activity), R.id.action_notes);
        assertEquals(R.id.note_list_fragment, activity.navController.getCurrentDestination().getId());
        assertTrue(StartApp.visibleText(activity.getWindow().getDecorView()).contains("红色的水果"));
    }

    /** Opens the book from the shelf and its tag list. */
    private static RelationListFragment openTags(MainActivity activity) throws Exception {
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_tags).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The tag list is a child of the detail fragment, added under its own tag; the cast
        // expects a RelationListFragment there.
        return (RelationListFragment) details.getChildFragmentManager().findFragmentByTag("标签");
    }

    @Test
    public void tagsOfTheBookBrowseTheirCards() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        card("apple", "苹果");
        card("rice", "米饭");
        card("pear", "梨");
        inBook();
        // Only apple and pear get the tag and rice gets none, so the list should hold one tag row
        // counting two cards.
        exec("UPDATE cards SET tags = '水果' WHERE title IN ('apple', 'pear')");
        RelationListFragment tags = openTags(activity);
        assertEquals(1, tags.adapter.getItemCount());
        // The message argument prints every visible text, so a failing check shows what was
        // actually rendered.
        assertTrue(StartApp.visibleText(tags.listView).toString(), StartApp.visibleText(tags.listView).contains("共 2 卡片"));

        // Tapping the tag row opens the book browser on that tag's cards, so it holds two items
        // rather than all three.
        tags.listView.getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        BookBrowseFragment browse = (BookBrowseFragment) BookDetailsTest.screen(activity);
        assertEquals(R.id.book_browse_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals(2, browse.adapter.getItemCount());
    }

    @Test
    public void aTagInsideAnotherTagCountsOnlyItsOwnCards() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        card("apple", "苹果");
        card("water", "水");
        card("pear", "梨");
        inBook();
        exec("UPDATE cards SET tags = '水果' WHERE title IN ('apple', 'pear')");
        // The second tag's text is contained in the first tag's text, which is the case this test
        // covers.
        exec("UPDATE cards SET tags = '水' WHERE title = 'water'");
        RelationListFragment tags = openTags(activity);
        // Two tag rows with counts 2 and 1 show that the shorter tag does not also count the cards
        // of the longer tag that contains it.
        assertEquals(2, tags.adapter.getItemCount());
        List<String> shown = StartApp.visibleText(tags.listView);
        assertTrue(shown.toString(), shown.contains("共 2 卡片") && shown.contains("共 1 卡片"));
    }
}
