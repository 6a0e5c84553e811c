/*
 * Adds a card through CardEditTest, opens its notes from browsing all content, and writes a note
 * in the dialog. It then checks that the note is stored against that card and shown on screen. Two
 * back presses return to the main screen, and the records tab's all-notes view must list the same
 * note. Each click is followed by a settle so the next view exists before it is looked up.
 */
package cn.rendanix.app.ui.note;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.card.main.CardEditTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A card's notes: opened from the browse pager, a note added in the dialog, listed and stored; then it in all notes. */
@RunWith(RobolectricTestRunner.class)
public class NoteListTest {

    @Test
    public void addNoteToCard() throws Exception {
        MainActivity activity = CardEditTest.start();
        // Question and answer are separated by a newline in a single card text.
        CardEditTest.addCard(activity, "水的化学式？\n答案：H2O");
        activity.findViewById(R.id.rl_all_content).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        // Opens the notes of the card shown in the browse pager.
        activity.findViewById(R.id.iv_note).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // rl_new_note opens the note dialog, which is then taken as the latest Dialog.
        activity.findViewById(R.id.rl_new_note).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note_content)).setText("两个氢原子一个氧原子");
        dialog.findViewById(R.id.tv_complete).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));

        // The join only keeps notes tied to an existing card. The expected result is one row
        // followed by a newline, so exactly one such note exists.
        String notes = CardEditTest.query("SELECT n.content FROM notes n JOIN cards c ON c.id = n.cid");
        assertTrue(notes, notes.equals("两个氢原子一个氧原子\n"));
        // Joins every visible text on the screen so one contains() check covers the whole note
        // list.
        String screen = String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
        assertTrue(screen, screen.contains("两个氢原子一个氧原子"));

        // Back to the main screen, records tab, all notes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.getOnBackPressedDispatcher().onBackPressed();
        StartApp.settle(activity, Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_record).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        // dtx_note switches the records tab to all notes.
        activity.findViewById(R.id.dtx_note).performClick();
        StartApp.settle(activity, Duration.ofSeconds(2));
        screen = String.join("\n", StartApp.visibleText(activity.getWindow().getDecorView()));
        assertTrue(screen, screen.contains("两个氢原子一个氧原子"));
    }
}
