/*
 * Click listener for the chapter edit screen: mode 0 checks the chapter name and saves it, and any
 * other mode navigates up. The save path wraps the chapter in a one-element array for
 * SaveChapterAction, which goes to d_2.M. Every mode-0 branch ends in the same long toast.
 */
package app.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import navigation.NavController;

import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.ui.book.chapter.ChapterEditFragment;

import app.support.AppHelpersKt;
import app.util.StringUtils;

public final class ChapterEditClickListener implements View.OnClickListener {
    public ChapterEditClickListener(ChapterEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final ChapterEditFragment fragment;
    public final int mode;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ChapterEditFragment f = this.fragment;
        switch (mode) {
            case 0: {
                Context context;
                String message;
                Chapter chapter = f.chapter;
                // Both length checks use the trimmed name, so a name of spaces alone counts as
                // empty. For example "  A " trims to "A", passes this check, then fails the
                // under-2 check below, while "AB" is long enough to save.
                if (StringUtils.trim(chapter.getName()).toString().length() == 0) {
                    context = f.getContext();
                    message = "不能为空";
                } else {
                    chapter = f.chapter;
                    if (StringUtils.trim(chapter.getName()).toString().length() < 2) {
                        context = f.getContext();
                        message = "名称过短";
                    } else {
                        ChapterEditViewModel viewModel = f.viewModel;
                        Chapter[] chapters = new Chapter[1];
                        chapters[0] = f.chapter;
                        com.google.android.material.datepicker.d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new SaveChapterAction(chapters, null), 3);
                        // The success toast is shown as soon as the action is handed to d_2.M,
                        // without waiting on its result.
                        context = f.getContext();
                        message = "保存成功";
                    }
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                return;
            }

            default: {
                NavController nc = AppHelpersKt.findNavController(f);
                nc.navigateUp();
                return;
            }
        }
    }
}
