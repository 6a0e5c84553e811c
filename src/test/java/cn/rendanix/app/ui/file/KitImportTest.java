/*
 * Robolectric round trip of the .kit book file. The first test builds a book through raw SQL and
 * the card DAO, and links each card to the book and to its one chapter with relation rows. It then
 * exports the book through the book menu to a file in the app's files dir, restarts with emptied
 * tables, and opens that file through a VIEW intent. Every id changes on import, so the checks
 * match rows by book name, chapter name and card hash. The second test writes a minimal kit by
 * hand and checks that recreating the import screen leaves a single book.
 */
package cn.rendanix.app.ui.file;

import static cn.rendanix.app.ui.book.main.BookDetailsTest.exec;
import static cn.rendanix.app.ui.file.TextImportTest.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.provider.AppProvider;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.book.main.BookDetailsTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A .kit written by the book export, opened from a file app on a fresh install, becomes the book with its cards, notes, chapter and their relations. */
@RunWith(RobolectricTestRunner.class)
public class KitImportTest {

    @Test
    public void exportedKitBecomesTheBook() throws Exception {
        MainActivity activity = TextImportTest.start();
        exec("INSERT INTO books (name, description, cover, author, uuid, count, cycle, memory, `order`) VALUES ('地理', '', '', '', '', 0, 0, 0, 0)");
        TextImportTest.offMain(() -> {
            for (String text : new String[] {"长江发源于？", "黄河流经几省？"}) {
                Card card = new Card("", text, "问答题");
                // The hash is set to the text so each card can be found again after import, when
                // its id is different.
                card.setHash(text);
                AppProvider.getDatabase().getCardDao().insert(card);
            }
        });
        exec("INSERT INTO chapters (name, book_id, description, count, `order`, cycle, pid) SELECT '河流', id, '', 2, 0, 0, 0 FROM books");
        // The cross join makes one BOOK relation per card for the single book; prefixing the card
        // id gives each relation a different uid.
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'BOOK', b.id, 'b' || c.id, '', '', 0, 0 FROM cards c, books b");
        exec("INSERT INTO relations (cid, type, mid, uid, name, slug, count, `order`) SELECT c.id, 'CHAPTER', h.id, 'h' || c.id, '', '', 0, 0 FROM cards c, chapters h");
        // Only the first card, matched by its hash, gets a note.
        exec("INSERT INTO notes (content, cid, created) SELECT '唐古拉山', id, 0 FROM cards WHERE hash = '长江发源于？'");
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        BookDetailsTest.menu(activity, BookDetailsTest.openBook(activity), R.id.action_export_book);
        File kit = new File(activity.getFilesDir(), "地理.kit");
        // The export sheet's kit row starts a picker for the target file, which is answered with
        // kit.
        BookDetailsTest.screen(activity).requireView().findViewById(R.id.export_kit).performClick();
        FileHubTest.answerPicker(activity, kit);

        // Only the database is cleared, so the exported file in the files dir is still there to
        // open.
        activity = TextImportTest.start(); // another phone: empty tables
        activity = TextImportTest.open(kit);

        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        // The book is looked up by name because its id is new after import.
        String book = one("SELECT id FROM books WHERE name='地理'");
        assertEquals("唐古拉山", one("SELECT n.content FROM notes n JOIN cards c ON c.id=n.cid WHERE c.hash='长江发源于？'"));
        // Both cards are related to the rebuilt book, in the order they were written.
        assertEquals("长江发源于？|黄河流经几省？", one("SELECT c.hash FROM relations r JOIN cards c ON c.id=r.cid WHERE r.type='BOOK' AND r.mid=" + book + " ORDER BY c.id"));
        // Both CHAPTER relations point at the rebuilt 河流 chapter, which keeps its count of 2 and
        // belongs to the new book.
        assertEquals("2", one("SELECT count(*) FROM relations r JOIN chapters h ON h.id=r.mid WHERE r.type='CHAPTER' AND h.name='河流' AND h.count=2 AND h.book_id=" + book));

        // Backs out of the import page and opens the shelf, to check that the book's detail screen
        // shows a content count of 2.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_bookshelf).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        String count = ((TextView) BookDetailsTest.openBook(activity).requireView().findViewById(R.id.tv_book_content_count)).getText().toString();
        assertTrue(count, count.contains("2"));
    }

    /** The phone turned on the import screen after the import makes the book no second time. */
    @Test
    public void turnedScreenImportsTheKitOnce() throws Exception {
        MainActivity activity = TextImportTest.start();
        File kit = new File(activity.getFilesDir(), "历史.kit");
        // Closing the stream before the file is opened writes the zip's central directory; the
        // single document.json entry holds a book with no cards, exercises, chapters or media.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kit))) {
            zip.putNextEntry(new ZipEntry("document.json"));
            zip.write("{\"name\":\"历史\",\"cards\":[],\"exercises\":[],\"chapters\":[],\"medias\":[]}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        activity = TextImportTest.open(kit);
        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());

        // Recreating the activity rebuilds the import screen the way a turn of the phone does; the
        // import must not run a second time.
        TextImportTest.running.recreate();
        StartApp.settle(TextImportTest.running.get(), Duration.ofSeconds(3));
        assertEquals("1", one("SELECT count(*) FROM books WHERE name='历史'"));
    }
}
