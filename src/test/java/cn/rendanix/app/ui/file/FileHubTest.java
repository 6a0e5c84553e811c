/*
 * Robolectric test of the file hub screen. pick taps a hub row and passes the picker result in
 * through answerPicker, which other tests also call to answer any picker the app starts for a
 * result. The test writes two cards through the DAO on another thread, opens the hub, and checks
 * the toasts and the exported file.
 */
package cn.rendanix.app.ui.file;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.provider.AppProvider;
import cn.rendanix.app.R;
import cn.rendanix.app.StartApp;
import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The file hub refuses an unknown file type and exports every card as text to the file the user creates. */
@RunWith(RobolectricTestRunner.class)
public class FileHubTest {

    /** Taps a hub row and answers the document picker it opens with the file. */
    static void pick(MainActivity activity, int row, File file) throws Exception {
        activity.findViewById(row).performClick();
        answerPicker(activity, file);
    }

    public static void answerPicker(MainActivity activity, File file) throws Exception {
        // getNextStartedActivityForResult takes the next pending request, so each picker the app
        // opens needs exactly one answer here.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The result carries a file Uri as its data, in the shape of a document picker's answer.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StartApp.settle(activity, Duration.ofSeconds(2));
    }

    @Test
    public void exportsEveryCardAsText() throws Exception {
        MainActivity activity = TextImportTest.start();
        TextImportTest.offMain(() -> {
            AppProvider.getDatabase().getCardDao().insert(new Card("", "光合作用的产物？", "问答题"));
            AppProvider.getDatabase().getCardDao().insert(new Card("", "细胞的基本单位？", "问答题"));
        });
        activity.navController.navigate(R.id.file_manager_fragment);
        StartApp.settle(activity, Duration.ofSeconds(1));

        // notes.pdf is never created; the hub is expected to refuse it with a toast that names the
        // pdf extension.
        pick(activity, R.id.tv_select_file, new File(activity.getFilesDir(), "notes.pdf"));
        assertEquals("不支持 pdf 文件类型", ShadowToast.getTextOfLatestToast());

        File out = new File(activity.getFilesDir(), "all.txt");
        pick(activity, R.id.tv_export_file, out);
        assertEquals("导出完成", ShadowToast.getTextOfLatestToast());
        // Each card's question is written followed by a blank line, in insertion order.
        assertEquals("光合作用的产物？\n\n细胞的基本单位？\n\n", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }
}
