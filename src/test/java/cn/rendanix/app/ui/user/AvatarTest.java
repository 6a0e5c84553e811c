/*
 * Drives an avatar change from end to end. It goes from the profile to ModifyAvatarFragment,
 * answers the gallery pick with a red PNG written to the cache directory, and lets
 * CropImageFragment load and save it. It then reads the uploaded file back from the server. NATIVE
 * graphics mode gives real bitmap encoding and decoding, which the pixel check needs. Each step
 * waits through ApiRun.await for the expected screen or server state before it goes on.
 */
package cn.rendanix.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import cache.AppGlobals;

import cn.rendanix.app.ApiRun;
import cn.rendanix.app.R;
import cn.rendanix.app.ui.MainActivity;
import cn.rendanix.app.ui.common.image.CropImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.ApiServer;

/** Change the avatar from the profile: pick a picture, crop it, upload it to the file host, save it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {

    @Test
    public void pickCropUploadAndSave() throws Exception {
        ApiServer server = ApiRun.server();
        MainActivity app = ApiRun.started();
        int id = ApiRun.logIn(app, server, "13500000000");
        ApiRun.view(app, R.id.tv_nickname).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof UserInfoFragment);
        ApiRun.view(app, R.id.iv_avatar).performClick();
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof ModifyAvatarFragment);

        // The gallery answers the picker with a photo.
        File photo = new File(app.getCacheDir(), "photo.png");
        // The image is 400 x 300 and solid red, so any crop of it stays red and the centre pixel
        // of the result can be checked whatever region the crop keeps.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ApiRun.view(app, R.id.tv_modify).performClick();
        // The picker is started for a result, so Robolectric records the intent instead of opening
        // another app.
        ShadowActivity.IntentForResult pick = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Sending back RESULT_OK with the file's URI acts as the gallery's answer and leads on to
        // the crop screen.
        shadowOf(app).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof CropImageFragment);
        CropImageFragment crop = ApiRun.screen(app);
        // Save is pressed only once the crop view holds the loaded picture.
        ApiRun.await(app, () -> crop.cropImageView.getDrawable() != null);
        ApiRun.view(app, R.id.tv_save).performClick();
        // The moment the server's user record gains an avatar marks the end of the upload and the
        // save.
        ApiRun.await(app, () -> !server.user(id).avatar.isEmpty());

        // The file host holds the cropped 250 x 250 picture under the address the stand-in now keeps.
        String avatar = server.user(id).avatar;
        // The stored address lies under the server's own URL, which is why the picture can be
        // fetched from it below.
        assertTrue(avatar.startsWith(server.url() + "group1/"));
        ModifyAvatarFragment modify = ApiRun.screen(app);
        // The fragment keeps the same address the server recorded.
        assertEquals(avatar, modify.avatarUrl);
        Bitmap uploaded;
        try (InputStream in = new URL(avatar).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        assertEquals(250, uploaded.getWidth());
        // A width of 250 shows the output was resized; the middle pixel at 125, 125 must still be
        // the source's red.
        assertEquals(Color.RED, uploaded.getPixel(125, 125));

        // Back on the profile, the fetched user (kept in the app's store) carries the new avatar.
        ApiRun.view(app, R.id.iv_back).performClick();
        // Both conditions are awaited together, because the profile can be on screen before the
        // refreshed user is written to AppGlobals.
        ApiRun.await(app, () -> ApiRun.screen(app) instanceof UserInfoFragment
                && avatar.equals(AppGlobals.getUser().getAvatar()));
        server.stop();
    }
}
