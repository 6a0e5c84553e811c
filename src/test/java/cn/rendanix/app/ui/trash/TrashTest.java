/*
 * Seeds three cards with status 0 straight into the database, then drives the trash screen from
 * settings. It checks that recovering, deleting one card and clearing all each change both the
 * adapter's list and the cards table. Going by the counts asserted, status 0 marks a trashed card
 * and status 1 a live one. Each step waits on the adapter's size before it reads the database, so
 * the counts follow the screen's background work. The totals run 3 listed, then 2 listed with 1
 * live, then 1 listed with 2 rows in the table, then 0 listed with only the recovered row left.
 */
package cn.rendanix.app.ui.trash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.AppProvider;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The trash lists deleted cards; one is restored, one is deleted for good, then the rest is cleared for good. */
@RunWith(RobolectricTestRunner.class)
public class TrashTest {

    @Test
    public void restoreOneDeleteOneThenClearAll() throws Exception {
        Screens.db(() -> {
            for (String text : new String[]{"apple", "pear", "plum"}) {
                Card card = new Card(text, text, "知识点");
                // Status 0 is what the later wait for three trash entries relies on.
                card.setStatus(0);
                AppProvider.getDatabase().getCardDao().insert(card);
            }
            return null;
        });
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.trash).performClick();
        Screens.settle(activity, 1000);
        assertEquals(TrashFragment.class.getName(), Screens.screen(activity));
        TrashFragment trash = (TrashFragment) Screens.shown(activity);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The list fills in the background, so the size is polled before it is asserted.
        Screens.until(() -> trash.adapter.getCards().size() == 3);
        assertEquals(3, trash.adapter.getCards().size());
        Screens.settle(activity, 300);

        // A long click and then a click on row 0 come before tv_recover is pressed; the asserts
        // below expect exactly one card to be restored.
        list.getChildAt(0).performLongClick();
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_recover).performClick();
        Screens.until(() -> trash.adapter.getCards().size() == 2);
        // Recovering sets status 1 and keeps the row, which is why the table still holds 2 rows
        // after the next deletion.
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM cards WHERE status = 1"));
        assertEquals(2, trash.adapter.getCards().size());

        // The pause lets the list lay out its two remaining rows before row 0 is touched.
        Screens.settle(activity, 300);
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        Screens.until(() -> trash.adapter.getCards().size() == 1);
        assertEquals(1, trash.adapter.getCards().size());
        // Deleting for good removes the row itself: 3 seeded minus 1 deleted leaves 2, the live
        // card and one trashed card.
        assertEquals(2, Screens.count("SELECT COUNT(*) FROM cards"));

        trash.toolbar.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // The clear-all item is handed straight to the popup's click listener, the same call a tap
        // on that item makes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(R.id.action_clear_all));
        Screens.until(() -> trash.adapter.getCards().isEmpty());
        assertEquals(0, trash.adapter.getCards().size());
        assertEquals(0, Screens.count("SELECT COUNT(*) FROM cards WHERE status = 0"));
        // Clearing removed only trashed rows: the one recovered card is still in the table.
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM cards"));
    }
}
