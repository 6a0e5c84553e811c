/*
 * Routes the file screen's buttons by action id. Action 0 makes one call on the navigation
 * controller. Action 1 starts the fragment's file-picking launcher. Every other id starts its
 * export launcher with a suggested file name.
 */
package app.importer;

import android.view.View;

import app.support.AppHelpersKt;
import cn.rendanix.app.ui.file.FileMangerFragment;
import com.google.android.material.datepicker.d_2;
import util.DateUtils;

public final class FileActionListener implements View.OnClickListener {
    public final int actionId;
    public final FileMangerFragment fragment;

    public FileActionListener(FileMangerFragment fileMangerFragment, int action) {
        this.actionId = action;
        this.fragment = fileMangerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        FileMangerFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                defaultValue = FileMangerFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).m();
                return;
            case 1:
                defaultValue = FileMangerFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                String[] mimeTypes = {"text/plain", "*/*"};
                fragment.selectFileLauncher.launch(mimeTypes);
                return;
            default:
                defaultValue = FileMangerFragment.DEFAULT_VALUE;
                d_2.o(fragment, "this$0");
                // The name is the DateUtils.filePrefix() result followed by a fixed "全部卡片.txt"
                // ("all cards") suffix, so a prefix P gives "P全部卡片.txt".
                String fileName = DateUtils.filePrefix().concat("全部卡片.txt");
                fragment.exportFileLauncher.launch(fileName);
                return;
        }
    }
}
