/*
 * Handles the template screen's buttons by action id. Action 0 makes one call on the navigation
 * controller. Actions 1 and 3, and any other id, copy the bundled text, xlsx or csv template out
 * of the assets under html/file, then share the copied File. Action 2 only shows a toast. The copy
 * target is built from the app's files directory path and a fixed "/temp/template.*" name, so each
 * format always uses the same target path.
 */
package app.importer;

import android.view.View;
import android.widget.Toast;

import androidx.activity.e_2;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.file.TemplateFragment;
import com.google.android.material.datepicker.d_2;

import java.io.File;

public final class TemplateClickListener implements View.OnClickListener {
    public final int actionId;
    public final TemplateFragment fragment;

    public TemplateClickListener(TemplateFragment templateFragment, int action) {
        this.actionId = action;
        this.fragment = templateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        TemplateFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                defaultValue = TemplateFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).m();
                return;
            case 1:
                defaultValue = TemplateFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                // The copy must finish before sharing, because shareFile receives the File
                // returned by copyAssetToFile rather than the path string.
                String txtPath = e_2.o(fragment.N().getFilesDir().getAbsolutePath(), "/temp/template.txt");
                File txtFile = AppHelpersKt.copyAssetToFile(fragment.N(), "html/file/template.txt", txtPath);
                AppHelpersKt.shareFile(fragment.N(), txtFile);
                return;
            case 2:
                defaultValue = TemplateFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                // This action has no template file and only shows "暂不支持" ("not supported yet").
                Toast.makeText(fragment.k(), "暂不支持", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                defaultValue = TemplateFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                String xlsxPath = e_2.o(fragment.N().getFilesDir().getAbsolutePath(), "/temp/template.xlsx");
                File xlsxFile = AppHelpersKt.copyAssetToFile(fragment.N(), "html/file/template.xlsx", xlsxPath);
                AppHelpersKt.shareFile(fragment.N(), xlsxFile);
                return;
            // Only 0 to 3 are matched, so any other id, whatever its value, shares the CSV
            // template.
            default:
                defaultValue = TemplateFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                String csvPath = e_2.o(fragment.N().getFilesDir().getAbsolutePath(), "/temp/template.csv");
                File csvFile = AppHelpersKt.copyAssetToFile(fragment.N(), "html/file/template.csv", csvPath);
                AppHelpersKt.shareFile(fragment.N(), csvFile);
                return;
        }
    }
}
