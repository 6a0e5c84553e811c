/*
 * One test for the picture-set card screen. It starts ApiRun's server before the app launches and
 * adds ReleasePictureFragment to the navigation graph at runtime. It fills the text, answers the
 * picker intent with a small file, waits for the upload, and saves the card. It then checks the
 * stored row and that the hosted URL serves back the same bytes.
 */
package cn.rendanix.app.ui.card.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A picture-set card, its picked picture sent to the file host (the API stand-in), saved with its text. */
@RunWith(RobolectricTestRunner.class)
public class ReleasePictureTest {

    @Test
    public void picturePickedUploadedAndSaved() throws Exception {
        ApiRun.server();
        MainActivity activity = CardEditTest.start();
        // Nothing in the program routes to this screen: the test gives it a destination in the app's graph.
        FragmentNavigator.Destination screen = activity.navController.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        // generateViewId gives an id that does not collide with the graph's existing destinations.
        screen.setId(View.generateViewId());
        screen.setClassName(ReleasePictureFragment.class.getName());
        activity.navController.getGraph().addDestination(screen);
        activity.navController.navigate(screen.getId(), new Bundle());
        StartApp.settle(activity, Duration.ofSeconds(1));
        // ApiRun.screen hands back the fragment now shown, so its fields can be read.
        ReleasePictureFragment release = ApiRun.screen(activity);

        ((EditText) release.requireView().findViewById(R.id.editText)).setText("细胞结构图");
        RecyclerView grid = release.requireView().findViewById(R.id.rv_picture);
        grid.getChildAt(0).performClick();
        // Tapping the first grid cell starts an activity for a result, and the shadow captures
        // that request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        // The bytes are written to a cache file whose file Uri is returned as the picker's result
        // data.
        File file = new File(activity.getCacheDir(), "cell.png");
        Files.write(file.toPath(), image);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is asynchronous, so the test polls until selectedPictures holds one entry.
        ApiRun.await(activity, () -> release.selectedPictures.size() == 1);
        // One pick grows the grid to two items.
        assertEquals(2, grid.getAdapter().getItemCount());

        release.requireView().findViewById(R.id.tv_save).performClick();
        StartApp.settle(activity, Duration.ofSeconds(1));
        assertEquals("保存卡片", ShadowToast.getTextOfLatestToast());
        String row = CardEditTest.query("SELECT type, text FROM cards");
        assertTrue(row, row.startsWith("图集|") && row.contains("细胞结构图"));
        // The selected entry is the hosted URL, which must also appear in the saved card text.
        String url = (String) release.selectedPictures.get(0);
        assertTrue(row, row.contains(url));
        // Reading the URL back proves the file went to the host unchanged.
        try (InputStream hosted = new URL(url).openStream()) {
            assertArrayEquals(image, hosted.readAllBytes());
        }
    }
}
