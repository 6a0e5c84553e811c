package cn.rendanix.app.ui.tag;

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

/** T1 a card's tags: opened from the browse popup, a new tag added, listed and stored on the card. */
@RunWith(RobolectricTestRunner.class)
public class TagListTest {

    @Test
    public void addTagToCard() throws Exception {
        MainActivity activity = CardEditTest.start();
        CardEditTest.addCard(activity, "太阳系最大的行星？\n答案：木星");
        activity.findViewById(R.id.rl_all_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_tags));
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_add).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("天文");
        dialog.findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));

        String tags = CardEditTest.query("SELECT tags FROM cards");
        assertTrue(tags, tags.contains("天文"));
        String screen = String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
        assertTrue(screen, screen.contains("天文"));
    }
}
