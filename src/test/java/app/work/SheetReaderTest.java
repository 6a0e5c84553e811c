/*
 * Tests SheetReader and CardParser. The first test copies the bundled template workbook from
 * assets into the app's files and reads it through a file Uri, checking cells by A1-style
 * reference. It then splits two bracket-tagged blocks of text into cards. The second test builds a
 * minimal workbook that holds only a worksheet with numeric cells, and checks that its values are
 * still read.
 */
package app.work;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.card.CardParser;
import cn.rendanix.app.data.entity.Card;

/** I3/I4: the .xlsx template's cells are read by reference, and tagged text splits into typed cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetReaderTest {

    @Test
    public void templateCellsAndTaggedTextBecomeCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "template.xlsx");
        try (InputStream in = context.getAssets().open("html/file/template.xlsx")) {
            // REPLACE_EXISTING lets the copy succeed when an earlier file of the same name is
            // still there.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The reader's first field is cast to a raw Map from cell reference to text.
        Map cells = (Map) new SheetReader(context, Uri.fromFile(file)).first;
        assertEquals("题干", cells.get("B1"));
        assertEquals("题干写在这里", cells.get("B2"));
        assertEquals("AB", cells.get("G3"));

        // A blank line separates the two blocks, and each bracketed header gives its card's type.
        List<Card> cards = CardParser.splitCards("【单选题】\n一加一等于几？\nA. 1\nB. 2\nC. 3\n答案：B\n\n【问答题】\n水由什么组成？\n答案：氢和氧\n");
        assertEquals(2, cards.size());
        assertEquals("单选题", cards.get(0).getType());
        assertEquals("问答题", cards.get(1).getType());
    }

    @Test
    public void sheetOfNumbersOnlyIsRead() throws Exception {
        // A workbook whose cells are all numbers has no xl/sharedStrings.xml part.
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "numbers.xlsx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("xl/worksheets/sheet1.xml"));
            // The zip holds only the sheet part, with each value in a v element and no shared
            // string table.
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>"
                    + "<row r=\"1\"><c r=\"A1\"><v>1</v></c><c r=\"B1\"><v>2.5</v></c></row>"
                    + "</sheetData></worksheet>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        Map cells = (Map) new SheetReader(context, Uri.fromFile(file)).first;
        // Numbers come back as their text form, so 2.5 stays the string "2.5".
        assertEquals("1", cells.get("A1"));
        assertEquals("2.5", cells.get("B1"));
    }
}
