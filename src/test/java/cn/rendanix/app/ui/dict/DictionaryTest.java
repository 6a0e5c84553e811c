/*
 * Robolectric tests that drive the segmentation dictionary list through its own views, then check
 * the dictionaries table with TextImportTest.one and the rows on screen with TextImportTest.shown.
 * Each test starts from TextImportTest.start, which empties the database, so ids and row counts
 * start from nothing. The list helper must run first, because add and action work on the fragment
 * it returns. Every tap is followed by StartApp.settle, so fragment transactions and posted work
 * finish before the next lookup by tag or id.
 */
package cn.rendanix.app.ui.dict;

import static cn.rendanix.app.ui.file.TextImportTest.one;
import static cn.rendanix.app.ui.file.TextImportTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dictionary.DictionaryDetailFragment;
import app.dictionary.NoteEditFragment;
import app.dictionary.NoteNewFragment;
import app.state.Settings2;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.file.FileHubTest;
import cn.rendanix.app.ui.file.TextImportTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The segmentation dictionary takes several typed lines at once (edit, detail, delete), and a word list picked from a text file. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * Navigates to the list destination and returns the nav host's primary navigation fragment;
     * the cast holds only while that destination is the current one.
     */
    static DictListFragment list(MainActivity activity) throws Exception {
        activity.navController.navigate(R.id.dict_list_fragment);
        StartApp.settle(activity, Duration.ofSeconds(1));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (DictListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Types all lines into the new-entry dialog as one text; callers pass blank and trailing
     * lines, and the asserts expect only the non-empty ones to be stored.
     */
    static void add(MainActivity activity, DictListFragment screen, String lines) throws Exception {
        screen.rlNewDict.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        NoteNewFragment dialog = (NoteNewFragment) screen.getChildFragmentManager().findFragmentByTag("DictNew");
        ((EditText) dialog.getView().findViewById(R.id.et_note_content)).setText(lines);
        dialog.getView().findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
    }

    /** Long-presses the first row and picks an action of its menu. */
    static void action(MainActivity activity, DictListFragment screen, int id) throws Exception {
        // Child 0 is the first row laid out on screen, so the edit test reads that row's text back
        // instead of assuming the table's order.
        screen.rvDict.getChildAt(0).performLongClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // The menu is a child fragment of the list tagged "菜单"; requireView throws if it was never
        // shown.
        screen.getChildFragmentManager().findFragmentByTag("菜单").requireView().findViewById(id).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
    }

    @Test
    public void addsSeveralWordsAtOnce() throws Exception {
        MainActivity activity = TextImportTest.start();
        DictListFragment screen = list(activity);
        add(activity, screen, "量子纠缠\n\n暗物质\n");

        // The empty line and the trailing line break add no row: two words give exactly two rows
        // in insertion order, and each word is also written to Settings2.store with itself as the
        // key.
        assertEquals("量子纠缠|暗物质", one("SELECT content FROM dictionaries ORDER BY id"));
        assertEquals("暗物质", Settings2.store.getString("暗物质"));
        // Leaving and navigating back gives a fresh list fragment, so the checks below see what
        // the table holds rather than what the dialog left on screen.
        screen.toolbar.backButton.performClick();
        screen = list(activity);
        assertTrue(shown(screen.rvDict).contains("量子纠缠"));
        assertTrue(shown(screen.rvDict).contains("暗物质")); // both rows fit on the screen at once
        assertEquals(2, screen.adapter.getItemCount());
    }

    @Test
    public void editsShowsAndDeletesAWord() throws Exception {
        MainActivity activity = TextImportTest.start();
        DictListFragment screen = list(activity);
        add(activity, screen, "量子纠缠\n暗物质");
        Screens.until(() -> screen.rvDict.getChildCount() == 2); // the list follows the table
        String first = shown(screen.rvDict.getChildAt(0)).trim();
        // The word that is not shown first is the one left after the delete, whatever order the
        // list uses.
        String other = first.equals("量子纠缠") ? "暗物质" : "量子纠缠";

        action(activity, screen, R.id.action_edit);
        NoteEditFragment edit = (NoteEditFragment) screen.getChildFragmentManager().findFragmentByTag("DictEdit");
        // The edit dialog opens filled with the long-pressed row's word; saving it unchanged still
        // gives the "保存" toast.
        assertEquals(first, edit.contentEdit.getText().toString());
        edit.completeView.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("保存", ShadowToast.getTextOfLatestToast());
        // Either flag shows the dialog is going away: isRemoving while its removal is pending,
        // !isAdded once the removal is done.
        assertTrue(edit.isRemoving() || !edit.isAdded());

        screen.rvDict.getChildAt(0).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // A plain tap opens the detail dialog tagged "词典详情"; it is dismissed and settled so the
        // delete starts from the bare list.
        DictionaryDetailFragment detail = (DictionaryDetailFragment) screen.getChildFragmentManager().findFragmentByTag("词典详情");
        assertTrue(detail.getDialog().isShowing());
        detail.dismiss();
        StartApp.settle(activity, Duration.ofSeconds(1));

        action(activity, screen, R.id.action_delete);
        // Deleting the first row leaves one entry; the wait lets the list catch up before the
        // table and the row are compared with other.
        Screens.until(() -> screen.adapter.getItemCount() == 1);
        assertEquals(other, one("SELECT content FROM dictionaries"));
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals(other, shown(screen.rvDict).trim());
    }

    @Test
    public void importsAWordListFromAFile() throws Exception {
        MainActivity activity = TextImportTest.start();
        DictListFragment screen = list(activity);
        File words = new File(activity.getFilesDir(), "words.txt");
        // The middle line holds only spaces and is expected to be skipped, so the count later
        // shows 2.
        Files.write(words.toPath(), "有机化学\n  \n引力波\n".getBytes(StandardCharsets.UTF_8));
        screen.toolbar.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The import item is picked by calling the popup's listener with it, which starts the
        // document picker that is answered next.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_import_text));
        FileHubTest.answerPicker(activity, words);

        // The picked file leads to the parse screen, whose count shows the two words that were
        // also written to the table.
        assertEquals(R.id.dict_parse_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("有机化学|引力波", one("SELECT content FROM dictionaries ORDER BY id"));
    }
}
