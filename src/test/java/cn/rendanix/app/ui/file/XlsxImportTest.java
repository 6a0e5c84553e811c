package cn.rendanix.app.ui.file;

import static cn.rendanix.app.ui.file.TextImportTest.one;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A filled-in .xlsx opened from a file app becomes a book named after the file, with its cards, chapters and exercises. */
@RunWith(RobolectricTestRunner.class)
public class XlsxImportTest {

    @Test
    public void sheetBecomesABook() throws Exception {
        MainActivity home = TextImportTest.start();
        byte[] sheet;
        try (InputStream in = home.getAssets().open("html/file/template.xlsx")) {
            sheet = in.readAllBytes();
        }
        // The file is a pipe, filled only after the page is drawn (as slow storage would), so the parse on its IO
        // thread ends while the page is on screen.
        File xlsx = new File(home.getFilesDir(), "history.xlsx");
        assertEquals(0, new ProcessBuilder("mkfifo", xlsx.getPath()).start().waitFor());

        MainActivity activity = TextImportTest.open(xlsx);
        // The page's count and tips change on the main thread only.
        List<CharSequence> offMain = new CopyOnWriteArrayList<>();
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Looper.myLooper() != Looper.getMainLooper()) offMain.add(s);
            }
            public void afterTextChanged(Editable s) {}
        };
        ((TextView) activity.findViewById(R.id.tv_count)).addTextChangedListener(watcher);
        ((TextView) activity.findViewById(R.id.tv_tips)).addTextChangedListener(watcher);
        Thread feed = new Thread(() -> {
            try {
                Files.write(xlsx.toPath(), sheet);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        feed.setDaemon(true);
        feed.start();
        StartApp.settle(activity, Duration.ofSeconds(3));

        assertEquals("[]", offMain.toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        String book = one("SELECT id FROM books WHERE name='history'");
        assertEquals("单选题|多选题", one("SELECT c.type FROM cards c JOIN relations r ON r.cid=c.id AND r.type='BOOK' AND r.mid=" + book + " ORDER BY c.id"));
        // The 目录 and 练习 columns make the book's chapter (both rows) and exercise (the first row).
        assertEquals("第一章:2", one("SELECT name || ':' || count FROM chapters WHERE book_id=" + book));
        assertEquals("练习一:1", one("SELECT name || ':' || count FROM exercises WHERE book_id=" + book));
        assertEquals("CHAPTER|CHAPTER|EXERCISE", one("SELECT type FROM relations WHERE type<>'BOOK' ORDER BY type"));
    }

    @Test
    public void turningThePhoneImportsTheSheetOnce() throws Exception {
        MainActivity home = TextImportTest.start();
        File xlsx = new File(home.getFilesDir(), "history.xlsx");
        try (InputStream in = home.getAssets().open("html/file/template.xlsx")) {
            Files.copy(in, xlsx.toPath());
        }
        MainActivity activity = TextImportTest.open(xlsx);
        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());

        TextImportTest.running.recreate();
        StartApp.settle(TextImportTest.running.get(), Duration.ofSeconds(3));
        assertEquals("1", one("SELECT count(*) FROM books WHERE name='history'"));
        assertEquals("2", one("SELECT count(*) FROM cards"));
    }
}
