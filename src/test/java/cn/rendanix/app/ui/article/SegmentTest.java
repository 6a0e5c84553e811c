/*
 * Checks the dictionary import that the first run performs, started through TextImportTest.start.
 * The import must set its stored flag and leave 18 dictionary rows. The translate screen must then
 * segment its text: the latest toast lists the top words, and the spannable view holds two
 * expected multi-character terms.
 */
package cn.rendanix.app.ui.article;

import static cn.rendanix.app.ui.file.TextImportTest.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cache.AppGlobals;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.file.TextImportTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dictionary the first run imports segments a text, whose top words are shown. */
@RunWith(RobolectricTestRunner.class)
public class SegmentTest {

    @Test
    public void segmentsTextWithTheImportedDictionary() throws Exception {
        MainActivity activity = TextImportTest.start(false);
        assertTrue(AppGlobals.kv.getBoolean("is_dict_imported_1", false));
        assertEquals("18", one("SELECT count(*) FROM dictionaries"));

        activity.navController.navigate(R.id.translate_fragment);
        // Segmentation finishes only after navigation, so a one-second settle comes before the
        // toast and the view are read.
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("[记忆, 复习, 卡片]", ShadowToast.getTextOfLatestToast());
        String words = ((TextView) activity.findViewById(R.id.tv_spannable)).getText().toString();
        // The view text is passed as the message, so a failure shows what was segmented.
        assertTrue(words, words.contains("间隔重复") && words.contains("遗忘曲线"));
    }
}
