package app.work;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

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
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Map cells = (Map) new SheetReader(context, Uri.fromFile(file)).first;
        assertEquals("题干", cells.get("B1"));
        assertEquals("题干写在这里", cells.get("B2"));
        assertEquals("AB", cells.get("G3"));

        List<Card> cards = CardParser.splitCards("【单选题】\n一加一等于几？\nA. 1\nB. 2\nC. 3\n答案：B\n\n【问答题】\n水由什么组成？\n答案：氢和氧\n");
        assertEquals(2, cards.size());
        assertEquals("单选题", cards.get(0).getType());
        assertEquals("问答题", cards.get(1).getType());
    }
}
