/*
 * Manages the tags of a card picked from the browse list. A tag is added through the popup's tags
 * screen, and the related-cards view must then show only the card that carries it. Deleting the
 * tag must clear it from the database and the screen. Which of the two cards receives the tag is
 * not fixed here, so the test reads the tagged card's text back from the database and sets its
 * expectations from that.
 */
package cn.rendanix.app.ui.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupMenu;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.card.main.CardEditTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A card's tags: opened from the browse popup, a new tag added, listed and stored on the card;
 * the related cards (sharing a tag) of that card; then the tag deleted from the card's tag list.
 */
@RunWith(RobolectricTestRunner.class)
public class TagListTest {

    /**
     * Opens the more popup and calls its item listener directly with the chosen menu item, then
     * waits for the screen it opens.
     */
    private static void popup(MainActivity activity, int item) throws Exception {
        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        StartApp.settle(activity, Duration.ofSeconds(2));
    }

    private static String screen(MainActivity activity) {
        // Joins all visible text under the window, one piece per line, so checks can look for a
        // substring anywhere on screen.
        return String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
    }

    @Test
    public void addTagThenRelatedCards() throws Exception {
        MainActivity activity = CardEditTest.start();
        CardEditTest.addCard(activity, "太阳系最大的行星？\n答案：木星");
        CardEditTest.addCard(activity, "一年有几个季节？\n答案：四个季节");
        activity.findViewById(R.id.rl_all_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        popup(activity, R.id.action_tags);
        activity.findViewById(R.id.iv_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("天文");
        dialog.findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));

        String tagged = CardEditTest.query("SELECT text FROM cards WHERE tags LIKE '%天文%'");
        // Counts the answer markers in the returned text to prove that exactly one card has the
        // tag; one card's text splits into two parts, which gives 1.
        assertEquals(tagged, 1, tagged.split("答案：").length - 1);
        assertTrue(screen(activity), screen(activity).contains("天文"));

        activity.findViewById(R.id.iv_back).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        popup(activity, R.id.action_related);
        String related = screen(activity);
        // The expected related entry is the question of the tagged card, and the other card's
        // question must be missing.
        String other = tagged.contains("木星") ? "一年有几个季节" : "太阳系最大的行星";
        assertTrue(related, related.contains(tagged.contains("木星") ? "太阳系最大的行星" : "一年有几个季节"));
        assertFalse(related, related.contains(other));

        activity.findViewById(R.id.iv_back).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        popup(activity, R.id.action_tags);
        activity.findViewById(R.id.iv_delete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        // An empty result means that no card row matches the tag any more.
        assertEquals("", CardEditTest.query("SELECT text FROM cards WHERE tags LIKE '%天文%'"));
        assertFalse(screen(activity), screen(activity).contains("天文"));
    }
}
