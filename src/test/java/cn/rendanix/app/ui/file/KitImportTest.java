package cn.rendanix.app.ui.file;

import static cn.rendanix.app.ui.file.TextImportTest.one;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Document;
import cn.rendanix.app.data.entity.Note;
import cn.rendanix.app.ui.MainActivity;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I2: a .kit opened from a file app becomes a book with its cards, notes and chapter. */
@RunWith(RobolectricTestRunner.class)
public class KitImportTest {

    @Test
    public void kitPackBecomesABook() throws Exception {
        MainActivity home = TextImportTest.start();
        Card a = new Card("", "长江发源于？", "问答题");
        a.setHash("h-a");
        a.setNotes(Collections.singletonList(new Note("唐古拉山", 0)));
        Card b = new Card("", "黄河流经几省？", "问答题");
        b.setHash("h-b");
        Chapter chapter = new Chapter("河流", 0);
        chapter.setContent("[\"h-a\",\"h-b\"]");
        Document doc = new Document();
        doc.setName("地理");
        doc.setCards(Arrays.asList(a, b));
        doc.setChapters(Collections.singletonList(chapter));
        File kit = new File(home.getFilesDir(), "geo.kit");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kit))) {
            zip.putNextEntry(new ZipEntry("document.json"));
            zip.write(new Gson().toJson(doc).getBytes(StandardCharsets.UTF_8));
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(kit))).setup().get();
        StartApp.settle(activity, Duration.ofSeconds(3));

        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        String book = one("SELECT id FROM books WHERE name='地理'");
        assertEquals("2", one("SELECT count(*) FROM relations WHERE type='BOOK' AND mid=" + book));
        assertEquals("唐古拉山", one("SELECT n.content FROM notes n JOIN cards c ON c.id=n.cid WHERE c.hash='h-a'"));
        assertEquals("2", one("SELECT r.count FROM chapters r WHERE r.name='河流' AND r.book_id=" + book));
        assertEquals("2", one("SELECT count(*) FROM relations r JOIN chapters c ON c.id=r.mid WHERE r.type='CHAPTER' AND c.name='河流'"));
    }
}
