/*
 * Robolectric tests that drive the main activity through one book's study session, its notes and
 * its wrong-answer list. They seed the app database with raw SQL, then click through the shelf and
 * the book's detail screen. startBook builds the shared start: one book row, three cards, and
 * relations binding two of the cards to that book, then the shelf tap, the book tap and the start
 * of the extra new cards. Each test then answers pages or opens a dialog and checks the navigation
 * destination together with rows read back from the cards, records and relations tables.
 */
package cn.rendanix.app.ui.book.memory;

import static cn.rendanix.app.ui.main.memory.GlobalMemoryTest.answer;
import static cn.rendanix.app.ui.main.memory.GlobalMemoryTest.query;
import static org.junit.Assert.assertEquals;


import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;
import app.ui.recite.EssayCardFragment;
import app.ui.recite.GlossaryCardFragment;
import app.ui.recite.QuizFragment;
import app.ui.recite.ReciteFragment;
import app.ui.recite.ReciteFragment2;
import app.ui.recite.StudyPagesTest;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookDetailsFragment;
import cn.rendanix.app.ui.book.main.BookDetailsTest;
import cn.rendanix.app.ui.card.main.CardEditTest;
import cn.rendanix.app.ui.main.memory.GlobalMemoryTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Study one book: from the shelf, the book's extra new cards, answered to the session's end; a card's notes from the session's menu. */
@RunWith(RobolectricTestRunner.class)
public class BookMemoryTest {

    /** From the shelf, the book 水果 (these two cards, and a third card in no book) and its extra new cards started. */
    private static MainActivity startBook(String... texts) throws Exception {
        GlobalMemoryTest.fresh();
        // The relations insert further down hardcodes mid 1, so this book row must end up as book
        // 1 for the links to point at it.
        AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO books (name, description, cover, author, uuid,"
                + " count, cycle, memory, `order`) VALUES ('水果', '', '', '', '', 2, 0, 0, 0)");
        // Only texts[0] and texts[1] are read, so callers pass at least two; "other book" is a
        // third card that the relations insert deliberately leaves unlinked.
        MainActivity activity = GlobalMemoryTest.startWithCards(texts[0], texts[1], "other book");
        // Relations are added after startWithCards because they need the card ids. Every card
        // except "other book" is linked to book 1, with a uid built from its id, e.g. card 2 gives
        // 'CARD_2_BOOK_1'.
        AppProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO relations (cid, type, mid, uid, count, `order`)"
                + " SELECT id, 'BOOK', 1, 'CARD_' || id || '_BOOK_1', 0, 0 FROM cards WHERE text <> 'other book'");
        // The shelf holds one book, so child 0 of rv_book is 水果.
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(R.id.rv_book)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // This confirms the detail screen is up before plusAndStart looks for its plus button.
        assertEquals(R.id.nav_book_detail, activity.navController.getCurrentDestination().getId());

        GlobalMemoryTest.plusAndStart(activity, R.id.tv_plus_5);
        // The session screen is the book's own memory screen, not the global one.
        assertEquals(R.id.book_memory_main_fragment, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void studyOneBook() throws Exception {
        String[] texts = {"apple 苹果", "pear 梨"};
        MainActivity activity = startBook(texts);
        // After the session starts, only the unlinked card still has next_time 0; a book card left
        // at 0 would add a second row to this result.
        assertEquals("other book", query("SELECT text FROM cards WHERE next_time = 0"));

        // The session order is not fixed, so answer returns the text of the card it rated, and
        // that text picks the row whose again counter must be 1.
        String first = answer(activity, R.id.ll_again, texts);
        assertEquals("1", query("SELECT again FROM cards WHERE text = '" + first + "'"));
        String second = answer(activity, R.id.ll_difficult, texts);
        assertEquals("1", query("SELECT difficult FROM cards WHERE text = '" + second + "'"));
        // Both ratings end up in records, one as again and one as difficult.
        assertEquals("1|1", query("SELECT again || '|' || difficult FROM records"));
    }

    /** 笔记 from the session's menu: the notes of the card on screen. */
    @Test
    public void notesOfTheShownCard() throws Exception {
        String[] texts = {"apple 苹果", "pear 梨"};
        MainActivity activity = startBook(texts);
        // Each card gets one note whose content is 笔记 followed by the card's text, so the note
        // shown names the card on screen.
        GlobalMemoryTest.exec("INSERT INTO notes (content, cid, created) SELECT '笔记' || text, id, 0 FROM cards");
        GlobalMemoryTest.notesOfShownCard(activity, texts);
    }

    /** The book's wrong-answer list (per book): only this book's wrong cards, a tap browses them in wrong mode. */
    @Test
    public void wrongCardsOfTheBook() throws Exception {
        GlobalMemoryTest.fresh();
        GlobalMemoryTest.exec("INSERT INTO books (name, description, cover, author, uuid, count, cycle, memory, `order`) VALUES ('水果', '', '', '', '', 2, 0, 0, 0)");
        MainActivity activity = GlobalMemoryTest.startWithCards("banana 香蕉", "grape 葡萄", "other book");
        // Banana and "other book" are marked wrong and grape is not, so the only wrong card inside
        // the book is banana.
        GlobalMemoryTest.exec("UPDATE cards SET incorrect = 1, accuracy = 0 WHERE text <> 'grape 葡萄'");
        GlobalMemoryTest.exec("INSERT INTO relations (cid, type, mid, uid, count, `order`)"
                + " SELECT id, 'BOOK', 1, 'CARD_' || id || '_BOOK_1', 0, 0 FROM cards WHERE text <> 'other book'");
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        ((RecyclerView) activity.findViewById(R.id.rv_book)).getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // book_wrong opens a dialog; its rv_note list must hold banana alone, not the wrong card
        // outside the book.
        activity.findViewById(R.id.book_wrong).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_note);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("banana 香蕉", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Tapping the row moves to the book's browse screen.
        rows.getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals(R.id.book_browse_fragment, activity.navController.getCurrentDestination().getId());
        // Browsing leaves the wrong flag in place: exactly one wrong card is still linked to book
        // 1.
        assertEquals("1", query("SELECT COUNT(*) FROM cards WHERE incorrect > 0 AND id IN (SELECT cid FROM relations WHERE mid = 1)"));
    }

    /** A session over one card of each type, each written in the book's editor: every card's page comes once, then the session ends. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void everyCardTypeOfTheBook() throws Exception {
        GlobalMemoryTest.fresh();
        MainActivity activity = BookDetailsTest.startOnShelf("生物");
        BookDetailsTest.openBook(activity);
        // The list is copied so a 知识点 with two cloze blanks can be put first without touching
        // StudyPagesTest.CARDS.
        List<String[]> cards = new ArrayList<>(Arrays.asList(StudyPagesTest.CARDS));
        cards.add(0, new String[] {"知识点", "中国的首都是（北京），最长的河是（长江）"});
        for (String[] card : cards) {
            ((BookDetailsFragment) Screens.shown(activity)).ivAdd.performClick();
            StartApp.settle(activity, Duration.ofSeconds(1));
            // The editor offers no 英文 type: the English text is written as a 知识点.
            CardEditTest.pickType(activity, card[0].equals("英文") ? "知识点" : card[0]);
            ((EditText) activity.findViewById(R.id.et_content)).setText(card[1]);
            activity.findViewById(R.id.tv_save).performClick();
            StartApp.settle(activity, Duration.ofSeconds(2));
            activity.findViewById(R.id.iv_back).performClick();
            StartApp.settle(activity, Duration.ofSeconds(1));
        }
        // Each booked card becomes id followed by type, e.g. "3问答题", and the string is split on
        // commas into one entry per row.
        List<String> stored = Arrays.asList(query("SELECT c.id || c.type FROM cards c JOIN relations r ON r.cid = c.id AND r.type = 'BOOK'").split(","));
        // When the count is not eight, the failure message lists the stored entries.
        assertEquals(stored.toString(), 8, stored.size());
        // The editor saves cards out of memory, and the book's 记忆 also sets next_time, which 补充记忆 then skips.
        GlobalMemoryTest.exec("UPDATE cards SET is_memory = 1");

        // The session is started with the tv_plus_10 choice.
        GlobalMemoryTest.plusAndStart(activity, R.id.tv_plus_10);
        List<String> shown = new ArrayList<>();
        // The cap of nine is one more than the eight cards, so a repeated page shows up in the
        // comparison instead of looping forever.
        while (activity.navController.getCurrentDestination().getId() == R.id.book_memory_main_fragment && shown.size() < 9) {
            // The card page is the fragment inside navHostFragment of the shown screen's parent
            // manager, and its CARD_ID argument names the card.
            Fragment page = Screens.shown(activity).getParentFragmentManager().findFragmentById(R.id.navHostFragment);
            int id = page.requireArguments().getInt("CARD_ID");
            shown.add(id + query("SELECT type FROM cards WHERE id = " + id));
            // Each page type needs its own action before it can be rated: an essay shows its
            // answer, a glossary card its display, and a quiz-style page gets option 0 submitted.
            if (page instanceof EssayCardFragment) StudyPagesTest.tap(activity, page, R.id.tv_show_answer);
            if (page instanceof GlossaryCardFragment) StudyPagesTest.tap(activity, page, R.id.tv_display);
            if (page instanceof QuizFragment || page instanceof ReciteFragment2 || page instanceof ReciteFragment) {
                StudyPagesTest.option(activity, page, 0);
                StudyPagesTest.tap(activity, page, R.id.tv_submit);
            }
            // ll_general rates the card and moves to the next page or ends the session.
            activity.findViewById(R.id.ll_general).performClick();
            StartApp.settle(activity, Duration.ofSeconds(1));
        }
        // Both lists are sorted because page order is not fixed; equality means each stored card
        // was shown exactly once.
        Collections.sort(stored);
        Collections.sort(shown);
        assertEquals(stored, shown);
        // Once the last card is rated, the session must have reached its end screen.
        assertEquals(R.id.memory_end_fragment, activity.navController.getCurrentDestination().getId());
    }
}
