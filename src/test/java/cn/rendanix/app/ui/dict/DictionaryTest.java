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

import app.dictionary.NoteNewFragment;
import app.state.Settings2;
import cn.rendanix.app.R;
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

/** D1, D2: the segmentation dictionary takes several typed lines at once, and a word list picked from a text file. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    static DictListFragment list(MainActivity activity) throws Exception {
        activity.navController.navigate(R.id.dict_list_fragment);
        StartApp.settle(activity, Duration.ofSeconds(1));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (DictListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void addsSeveralWordsAtOnce() throws Exception {
        MainActivity activity = TextImportTest.start();
        DictListFragment screen = list(activity);
        screen.rlNewDict.performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        NoteNewFragment dialog = (NoteNewFragment) screen.getChildFragmentManager().findFragmentByTag("DictNew");
        ((EditText) dialog.getView().findViewById(R.id.et_note_content)).setText("量子纠缠\n\n暗物质\n");
        dialog.getView().findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));

        assertEquals("量子纠缠|暗物质", one("SELECT content FROM dictionaries ORDER BY id"));
        assertEquals("暗物质", Settings2.store.getString("暗物质"));
        String rows = shown(screen.rvDict);
        assertTrue(rows, rows.contains("量子纠缠") && rows.contains("暗物质"));
    }

    @Test
    public void importsAWordListFromAFile() throws Exception {
        MainActivity activity = TextImportTest.start();
        DictListFragment screen = list(activity);
        File words = new File(activity.getFilesDir(), "words.txt");
        Files.write(words.toPath(), "黑洞\n  \n引力波\n".getBytes(StandardCharsets.UTF_8));
        screen.toolbar.moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_import_text));
        FileHubTest.answerPicker(activity, words);

        assertEquals(R.id.dict_parse_fragment, activity.navController.getCurrentDestination().getId());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("黑洞|引力波", one("SELECT content FROM dictionaries ORDER BY id"));
    }
}
