/*
 * Robolectric test of the template screen. A fake activity registered for ACTION_SEND with any
 * type gives shares a target. Each template row tap is expected to start an activity that wraps a
 * SEND intent in EXTRA_INTENT, whose stream Uri names the template, and to leave a byte-exact copy
 * of the asset under files/temp.
 */
package cn.rendanix.app.ui.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each template row copies its template from the assets and offers it to another app; docx is a toast. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

    @Test
    public void templatesAreCopiedAndShared() throws Exception {
        MainActivity activity = TextImportTest.start();
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new android.content.pm.ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.Open";
        // Gives a SEND intent of any type an activity to resolve to.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), viewer);
        activity.navController.navigate(R.id.template_fragment);
        StartApp.settle(activity, Duration.ofSeconds(1));

        activity.findViewById(R.id.export_docx).performClick();
        // The docx row only shows this toast and starts nothing, so the loop below reads no
        // started activity for it.
        assertEquals("暂不支持", ShadowToast.getTextOfLatestToast());
        int[] rows = {R.id.export_text, R.id.export_xlsx, R.id.export_csv};
        String[] names = {"template.txt", "template.xlsx", "template.csv"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // The started activity carries the SEND intent as EXTRA_INTENT, the way a chooser
            // does.
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(names[i], uri.getLastPathSegment());
            File copy = new File(activity.getFilesDir(), "temp/" + names[i]);
            try (InputStream asset = activity.getAssets().open("html/file/" + names[i])) {
                // The copy must match the asset byte for byte.
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
            }
        }
    }
}
