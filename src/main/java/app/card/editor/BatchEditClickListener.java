/*
 * Handles the buttons of BatchEditFragment, with action choosing what a click does. 0 calls m on
 * the fragment's nav controller, 1 loads a bundled example text, 2 reformats cardText, 3 opens the
 * card preview with cardText, 4 clears the editor, and any other value launches resultLauncher
 * with a default CSV name. The three branches that change text write through contentEdit, which
 * must be bound before a click.
 */
package app.card.editor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.card.main.BatchEditFragment;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

import app.text2.TextFormatter;

import e1.e0_2;

public final class BatchEditClickListener implements View.OnClickListener {
    public final int action;
    public final BatchEditFragment fragment;

    public BatchEditClickListener(BatchEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BatchEditFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultMode = BatchEditFragment.defaultMode;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).m();
                return;
            case 1:
                int defaultMode2 = BatchEditFragment.defaultMode;
                d_2.o(fragment, "this$0");
                // Reads the asset html/file/example.txt, using fragment.N() as the first argument
                // to readAssetText; the whole file replaces the editor text.
                String text = AppHelpersKt.readAssetText(fragment.N(), "html/file/example.txt");
                TextView contentEdit = fragment.contentEdit;
                // contentEdit is null until the view is bound. d_2.f0 then gets the name etCard,
                // and throw null raises NullPointerException.
                if (contentEdit != null) {
                    contentEdit.setText(text);
                    return;
                } else {
                    d_2.f0("etCard");
                    throw null;
                }
            case 2:
                int defaultMode3 = BatchEditFragment.defaultMode;
                d_2.o(fragment, "this$0");
                Object[] punctuation = TextFormatter.punctuation;
                // Formats fragment.cardText rather than the view's current text, so the result
                // depends on that field being up to date.
                String formatted = TextFormatter.format(fragment.cardText);
                TextView contentEdit2 = fragment.contentEdit;
                if (contentEdit2 != null) {
                    contentEdit2.setText(formatted);
                    Toast.makeText(fragment.k(), "格式化数据", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    d_2.f0("etCard");
                    throw null;
                }
            case 3:
                int defaultMode4 = BatchEditFragment.defaultMode;
                d_2.o(fragment, "this$0");
                e0_2 navController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The preview destination receives cardText under key TEXT.
                bundle.putString("TEXT", fragment.cardText);
                navController.k(R.id.card_preview, bundle);
                Toast.makeText(fragment.k(), "预览数据", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                int defaultMode5 = BatchEditFragment.defaultMode;
                d_2.o(fragment, "this$0");
                TextView contentEdit3 = fragment.contentEdit;
                if (contentEdit3 != null) {
                    contentEdit3.setText("");
                    return;
                } else {
                    d_2.f0("etCard");
                    throw null;
                }
            default:
                int defaultMode6 = BatchEditFragment.defaultMode;
                d_2.o(fragment, "this$0");
                // The default covers action 5 and any other value; the CSV name is the argument
                // given to the launcher.
                fragment.resultLauncher.launch("批量编辑.csv");
                return;
        }
    }
}
