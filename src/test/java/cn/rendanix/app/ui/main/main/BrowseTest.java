/*
 * Robolectric tests of browsing all cards from home. browseOneCard starts through
 * CardEditTest.start, writes one card with CardEditTest.addCard and opens the all-cards view. Each
 * test then acts on that card through buttons, the popup menu or dialogs, and reads the cards
 * table with CardEditTest.query. Its rows come back as columns joined by "|", each row ending in a
 * line break. Deleting keeps the row: both delete paths expect one row with status 0.
 */
package cn.rendanix.app.ui.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.PopupMenu;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.card.main.CardEditTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Browse all cards from home and mark one for memory; delete it to the trash from the popup or the card list; read it aloud. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** Starts the app with this one card written, and browses all cards from home. */
    private static MainActivity browseOneCard(String card) throws Exception {
        MainActivity activity = CardEditTest.start();
        CardEditTest.addCard(activity, card);
        activity.findViewById(R.id.rl_all_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void browseMarkMemoryAndTrash() throws Exception {
        // The Java literal holds a backslash followed by n, not a line break, and is passed to
        // addCard as written.
        MainActivity activity = browseOneCard("细胞的基本单位？\\n答案：细胞膜、细胞质和细胞核");
        activity.findViewById(R.id.tv_show_answer).performClick();
        // The answer is checked only after show answer is tapped; the whole visible text serves as
        // the failure message.
        String screen = String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
        assertTrue(screen, screen.contains("细胞膜、细胞质和细胞核"));

        activity.findViewById(R.id.iv_memory).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // Marking the card for memory sets both is_memory and status to 1.
        assertEquals("1|1\n", CardEditTest.query("SELECT is_memory, status FROM cards WHERE text LIKE '%细胞膜%'"));

        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The delete item is fired through the popup shadow's listener rather than through a view.
        PopupMenu.OnMenuItemClickListener listener = org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.action_delete_card));
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("删除卡片", ShadowToast.getTextOfLatestToast());
        // Deleting from the popup shows this toast and sets status to 0, while the row itself
        // stays.
        assertEquals("0\n", CardEditTest.query("SELECT status FROM cards WHERE text LIKE '%细胞膜%'"));
    }

    @Test
    public void listDeleteMovesTheCardToTrash() throws Exception {
        MainActivity activity = browseOneCard("水的化学式？\\n答案：H2O");
        activity.findViewById(R.id.iv_list).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Dialog list = ShadowDialog.getLatestDialog();
        // Checking all and then deleting from the list dialog trashes the one card the same way.
        list.findViewById(R.id.tv_check_all).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("0\n", CardEditTest.query("SELECT status FROM cards WHERE text LIKE '%H2O%'"));
    }

    @Test
    public void readCardAloud() throws Exception {
        MainActivity activity = browseOneCard("光速约为多少？\\n答案：每秒三十万公里");
        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_read_aloud));
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The read-aloud dialog speaks when play is tapped, so the last TextToSpeech instance's
        // spoken text must include the answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_play).performClick();
        String spoken = org.robolectric.Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        assertTrue(spoken, spoken.contains("每秒三十万公里"));
        // The card is still stored with its answer after being read aloud.
        assertTrue(CardEditTest.query("SELECT text FROM cards").contains("每秒三十万公里"));
    }
}
