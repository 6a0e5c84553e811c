/*
 * Handles the three controls of the chapter name editor with one listener class, chosen by mode.
 * Mode 0 validates the name held in ChapterNameFragment and inserts a Chapter for its book, 1
 * calls owner.T(), and any other value clears the name field.
 */
package app.book;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.support.AppHelpersKt;
import cn.rendanix.app.data.entity.Chapter;
import com.google.android.material.datepicker.d_2;
import text.StringUtils;

public final class ChapterEditorClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance; ChapterNameFragment passes 0 for complete, 1 for cancel and 2 for
     * clear.
     */
    public final int mode;
    public final ChapterNameFragment owner;
    public ChapterEditorClickListener(ChapterNameFragment owner, int mode){
        this.mode=mode;
        this.owner=owner;
    }
    @Override
    public final void onClick(View view) {

        switch(mode) {
            case 0:
                int i = ChapterNameFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                // Reads owner.chapterName rather than the EditText, so the name must already have
                // been copied into that field. Trimming comes first, so "  a " becomes "a" with
                // length 1 and shows the too-short toast, while "ab" passes.
                if (StringUtils.trim(owner.chapterName).toString().length() == 0) {
                    Toast.makeText(owner.k(), "不能为空", Toast.LENGTH_LONG).show();
                } else if (StringUtils.trim(owner.chapterName).toString().length() < 2) {
                    Toast.makeText(owner.k(), "名称过短", Toast.LENGTH_LONG).show();
                } else {
                    ChapterViewModel chapterViewModel = owner.viewModel;
                    if (chapterViewModel == null) {
                        d_2.f0("viewModel");
                        throw null;
                    }
                    // The trimmed name and the owner's bookId form a one-element array, which is
                    // handed to InsertChaptersTask launched in the view model's scope.
                    Chapter[] chapters = {new Chapter(StringUtils.trim(owner.chapterName).toString(), owner.bookId)};
                    d_2.M(AppHelpersKt.getViewModelScope(chapterViewModel), null, 0, new InsertChaptersTask(chapters, null), 3);
                    owner.T();
                }
                break;


            case 1:
                int i2 = ChapterNameFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                owner.T();
                break;

            // Any mode other than 0 or 1 lands here.
            default: //case 2
                int i3 = ChapterNameFragment.DEFAULT_VALUE;
                d_2.o(owner, "this$0");
                TextView textView = owner.etName;
                if (textView != null) {
                    textView.setText("");
                    break;
                } else {
                    d_2.f0("etExerciseName");
                    throw null;
                }
        }


    }
}
