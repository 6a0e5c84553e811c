package cn.rendanix.app.ui.file;

import static cn.rendanix.app.ui.file.TextImportTest.one;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I3: a filled-in .xlsx opened from a file app becomes a book named after the file, with its cards and chapter. */
@RunWith(RobolectricTestRunner.class)
public class XlsxImportTest {

    @Test
    public void sheetBecomesABook() throws Exception {
        MainActivity home = TextImportTest.start();
        File xlsx = new File(home.getFilesDir(), "history.xlsx");
        try (InputStream in = home.getAssets().open("html/file/template.xlsx")) {
            Files.copy(in, xlsx.toPath());
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(xlsx))).setup().get();
        StartApp.settle(activity, Duration.ofSeconds(3));

        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("导入完成", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        String book = one("SELECT id FROM books WHERE name='history'");
        assertEquals("单选题|多选题", one("SELECT c.type FROM cards c JOIN relations r ON r.cid=c.id AND r.type='BOOK' AND r.mid=" + book + " ORDER BY c.id"));
        assertEquals("第一章", one("SELECT name FROM chapters WHERE book_id=" + book));
    }
}
