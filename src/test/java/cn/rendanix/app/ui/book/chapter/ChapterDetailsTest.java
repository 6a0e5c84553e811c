/*
 * Tests chapter screens on a book built with raw SQL. openChapter inserts a chapter and relation
 * rows that tie a card to the book, and to the chapter when asked. It then walks from the shelf to
 * the book details, through the categories list, to the first chapter. The tests check the
 * chapter's card list, opening a card into the book browser in chapter mode and marking it
 * remembered, importing book cards into the chapter with 记忆 and 移除 on the selection, and the
 * fill-in blanks of a knowledge card with the segment setting on. The helpers come from
 * BookDetailsTest, whose startOnShelf empties the tables first.
 */
package cn.rendanix.app.ui.book.chapter;

import static cn.rendanix.app.ui.book.main.BookDetailsTest.exec;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.query;
import static cn.rendanix.app.ui.book.main.BookDetailsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recite.KnowledgeCardFragment;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;
import cn.rendanix.app.widget.FillTextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Chapter details and, from a tapped card, the book browser in CHAPTER mode with its memory mark. */
@RunWith(RobolectricTestRunner.class)
public class ChapterDetailsTest {

    /** A book with card "apple" and chapter 第一章 (holding the card when inChapter), opened at the chapter's details. */
    private static ChapterDetailsFragment openChapter(MainActivity activity, int card, boolean inChapter) throws Exception {
        // Selecting from books creates one chapter per book row. startOnShelf inserts a single
        // book, so this gives exactly one chapter with count 1.
        exec("INSERT INTO chapters (name, book_id, description, count, `order`, cycle, pid) SELECT '第一章', id, '', 1, 0, 0, 0 FROM books");
        // The card id goes in through the bound parameter, and a BOOK relation whose mid is the
        // book id links the card to the book whether or not it is in the chapter.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT ?, 'BOOK', id, 'b', '', '', 0, 0 FROM books", card);
        // With inChapter false the chapter has no CHAPTER relation, which lets
        // pickCardsIntoChapter start from an empty list.
        if (inChapter) exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT ?, 'CHAPTER', id, 'c', '', '', 0, 0 FROM chapters", card);
        BookDetailsFragment details = BookDetailsTest.openBook(activity);
        details.requireView().findViewById(R.id.book_categories).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The categories control opens a child fragment of the details tagged 菜单; the first row of
        // its list is the chapter just inserted.
        Fragment list = details.getChildFragmentManager().findFragmentByTag("菜单");
        ((RecyclerView) list.requireView().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // After the row tap, the nav host's primary fragment is the chapter details, so the cast
        // holds.
        return (ChapterDetailsFragment) screen(activity);
    }

    @Test
    public void chapterCardsAndBrowse() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        int card = BookDetailsTest.card("apple", "苹果");
        ChapterDetailsFragment chapter = openChapter(activity, card, true);
        assertEquals("第一章", ((TextView) chapter.requireView().findViewById(R.id.tv_chapter_name)).getText().toString());
        assertTrue(StartApp.visibleText(chapter.requireView()).contains("apple"));

        ((RecyclerView) chapter.requireView().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        BookBrowseFragment browse = (BookBrowseFragment) screen(activity);
        // A card opened from a chapter puts the browser in chapter mode. The indicator 1/1 matches
        // the single card linked to that chapter.
        assertEquals("BROWSE_MODE_CHAPTER", browse.browseMode);
        assertEquals("1/1", ((TextView) browse.requireView().findViewById(R.id.tv_indicator)).getText().toString());
        assertEquals("apple", browse.getCurrentCard().getTitle());
        browse.requireView().findViewById(R.id.iv_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // query returns column values as strings, so the is_memory flag written by the memory
        // control reads back as "1".
        assertEquals("1", query("SELECT is_memory FROM cards"));
    }

    /** The chapter menu's "import cards" picks the book's cards into the chapter; 记忆 and 移除 on them. */
    @Test
    public void pickCardsIntoChapter() throws Exception {
        MainActivity activity = BookDetailsTest.startOnShelf("英语单词");
        int card = BookDetailsTest.card("apple", "苹果");
        ChapterDetailsFragment chapter = openChapter(activity, card, false);
        // No CHAPTER relation exists yet, so the adapter starts with zero items.
        assertEquals(0, ((RecyclerView) chapter.requireView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        chapter.requireView().findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calling the popup's click listener with the found item acts as choosing that menu entry.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_import_cards));
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The picker sits in the chapter's parent fragment manager under tag 菜单, whereas the
        // categories list lived in the details' child manager.
        Fragment picker = chapter.getParentFragmentManager().findFragmentByTag("菜单");
        assertTrue(StartApp.visibleText(picker.requireView()).contains("apple"));
        picker.requireView().findViewById(R.id.tv_check_all).performClick();
        picker.requireView().findViewById(R.id.tv_exercise).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Check all followed by tv_exercise stores the selection as CHAPTER relations. The join
        // shows that the one book card, apple, was picked.
        assertEquals("apple", query("SELECT c.title FROM relations r JOIN cards c ON c.id = r.cid WHERE r.type = 'CHAPTER'"));
        assertEquals(1, ((RecyclerView) chapter.requireView().findViewById(R.id.rv_list)).getAdapter().getItemCount());

        // 记忆 on the selected card puts it in memory and leaves it in the chapter; 移除 takes it out.
        RecyclerView list = chapter.requireView().findViewById(R.id.rv_list);
        // A long click followed by a plain click on the same row selects it for the toolbar
        // actions below.
        list.getChildAt(0).performLongClick();
        list.getChildAt(0).performClick();
        chapter.requireView().findViewById(R.id.tv_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("1", query("SELECT is_memory FROM cards"));
        // 记忆 sets is_memory but keeps the card's CHAPTER relation.
        assertEquals("1", query("SELECT count(*) FROM relations WHERE type = 'CHAPTER'"));
        // The row is clicked again before 移除, which then deletes its CHAPTER relation.
        list.getChildAt(0).performClick();
        chapter.requireView().findViewById(R.id.tv_remove).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("0", query("SELECT count(*) FROM relations WHERE type = 'CHAPTER'"));
    }

    /** With the VIP segment setting on: a knowledge card's fill-in refresh blanks words of its own text. */
    @Test
    public void fillInRefreshKeepsTheText() throws Exception {
        // expire is in Unix seconds, 86,400 seconds (one day) after now. It is stored with the
        // user before the app starts.
        long expire = System.currentTimeMillis() / 1000 + 86_400;
        AppGlobals.kv.putString("user_info", "{\"id\":7,\"name\":\"u7\",\"nickname\":\"u7\",\"type\":1,\"expire\":" + expire + "}");
        MainActivity activity = BookDetailsTest.startOnShelf("生物");
        Screens.go(activity, R.id.setting_fragment);
        ((Switch) activity.findViewById(R.id.switch_segment)).setChecked(true);
        // Checking the switch writes is_segment to storage at once, before the settings screen is
        // left.
        assertTrue(AppGlobals.kv.getBoolean("is_segment", false));
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));

        String text = "光合作用场所叶绿体";
        int card = BookDetailsTest.card(text, text);
        // Giving every card the type 知识点 makes the browser show it on a KnowledgeCardFragment
        // page.
        exec("UPDATE cards SET type = '知识点'");
        ChapterDetailsFragment chapter = openChapter(activity, card, true);
        ((RecyclerView) chapter.requireView().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        assertTrue(screen(activity) instanceof BookBrowseFragment);
        KnowledgeCardFragment page = null;
        // The page is found by scanning the activity's fragments; if more than one matched, the
        // last one found would be kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof KnowledgeCardFragment) page = (KnowledgeCardFragment) f;
        // tv_switch moves the page into fill mode before tv_refresh chooses new blanks.
        page.requireView().findViewById(R.id.tv_switch).performClick();
        page.requireView().findViewById(R.id.tv_refresh).performClick();
        StartApp.settle(activity, Duration.ofMillis(500));
        List<String> blanks = ((FillTextView) page.requireView().findViewById(R.id.tv_text_c)).getAnswerTexts();
        assertTrue(blanks.toString(), !blanks.isEmpty());
        // Each blank must be a substring of the card text; for example, 叶绿体 is inside 光合作用场所叶绿体.
        for (String blank : blanks) assertTrue(blank, text.contains(blank));
    }
}
