/*
 * Checks that a picked picture, once cropped, becomes the app's background. NATIVE graphics mode
 * makes bitmaps really encode and decode pixels. A 400x300 solid red PNG is written to a temp file
 * and returned as the result of the picker that opens from the theme screen's image list. After
 * the crop screen loads and saves, the test checks the stored path, the saved bitmap's size and
 * colour, and the background of the nav host view.
 */
package cn.rendanix.app.ui.common.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.Screens;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.setting.ThemeFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A picked picture is cropped and becomes the app's background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageTest {

    @Test
    public void pickCropAndSetBackground() throws Exception {
        File picture = File.createTempFile("picked", ".png");
        Bitmap red = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity activity = Screens.start(false);
        Screens.go(activity, R.id.setting_fragment);
        activity.findViewById(R.id.theme).performClick();
        Screens.settle(activity, 500);
        RecyclerView images = activity.findViewById(R.id.rv_image);
        // The item at position 1 is the one that opens the picker.
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker result carries the temp file's Uri, which should move the app to the crop
        // screen.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.settle(activity, 500);
        assertEquals(CropImageFragment.class.getName(), Screens.screen(activity));
        CropImageFragment crop = (CropImageFragment) Screens.shown(activity);
        // Saving waits until the crop view has its drawable; before that there is nothing to crop.
        Screens.until(() -> crop.cropImageView.getDrawable() != null);
        Screens.settle(activity, 300);

        crop.tvSave.performClick();
        Screens.settle(activity, 500);
        assertEquals(ThemeFragment.class.getName(), Screens.screen(activity));
        // The saved path is read from the "background" key, with "" as its default.
        String path = AppGlobals.kv.getString("background", "");
        // The cropped image must be under the external files dir at background/background.png.
        assertEquals(new File(activity.getExternalFilesDir(null), "background/background.png").getPath(), path);
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved image is 250 wide although the source is 400, and pixel (125, 125) falls
        // inside it.
        assertEquals(250, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(125, 125));
        // The same red must show in the nav host's background drawable, so the new picture is
        // applied at once.
        BitmapDrawable shown = (BitmapDrawable) activity.findViewById(R.id.nav_host_fragment).getBackground();
        assertEquals(Color.RED, shown.getBitmap().getPixel(125, 125));
    }
}
