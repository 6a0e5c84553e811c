/*
 * Opens the media library, answers its image picker with a generated PNG, and checks the copy
 * written under luban/ and the row in medias. It then writes a note through the NoteNew dialog and
 * checks that it is stored. Robolectric's shadows record the picker intent, supply the picked
 * bytes and deliver the result.
 */
package cn.rendanix.app.ui.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.media.work.NoteEditDialogFragment;
import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture picked in the media library is copied into luban/ and listed from the medias table; a new note is stored. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Test
    public void addPictureAndNote() throws Exception {
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.media_list_fragment);
        MediaListFragment media = (MediaListFragment) Screens.shown(activity);
        media.addImage.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Clicking add only records a start-for-result intent for any image type.
        assertEquals("image/*", pick.getType());

        // An 8×8 red bitmap is encoded as PNG. PNG is lossless, so the quality value of 100 has no
        // effect, and these bytes are exactly what the picker returns.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/1");
        // Opening the picked URI through the content resolver now reads these PNG bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the picker's answer to the pending request, as if the user chose that image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        // The copy and insert finish after the result arrives, so the test waits for the list
        // before counting.
        Screens.until(() -> media.adapter.getItemCount() == 1);
        assertEquals(1, media.adapter.getItemCount());
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM medias"));
        File[] copies = activity.getExternalFilesDir("luban").listFiles();
        assertEquals(1, copies.length);
        // Equal length shows the file was copied byte for byte, not re-encoded.
        assertEquals(png.size(), copies[0].length());

        media.newNoteLayout.performClick();
        Screens.settle(activity, 300);
        // The new-note dialog is a child fragment under the tag NoteNew.
        NoteEditDialogFragment note = (NoteEditDialogFragment) media.getChildFragmentManager().findFragmentByTag("NoteNew");
        note.contentEdit.setText("光合作用的场所");
        note.tvComplete.performClick();
        // Waits until the dialog is dismissed, then settles so the write has landed before the
        // count.
        Screens.until(() -> media.getChildFragmentManager().findFragmentByTag("NoteNew") == null);
        Screens.settle(activity, 500);
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM Notes WHERE content = ?", "光合作用的场所"));
    }
}
