package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;

import java.util.List;

import cn.rendanix.app.data.entity.Card;
import cn.rendanix.app.ui.book.main.BookBrowseFragment;

/**
 * Lists the cards of the book browser that opened it, the current one (argument POSITION) checked;
 * a tap hands the chosen position back under the result key POSITION.
 */
public final class BrowseListDialog extends p_2 {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Fragment parent = getParentFragment();
        List cards = ((BookBrowseFragment) parent).adapter.getItems();
        String[] titles = new String[cards.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = (i + 1) + ". " + ((Card) cards.get(i)).getTitle();
        }
        int position = getArguments() != null ? getArguments().getInt("POSITION", 0) : 0;
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(titles, position, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putInt("POSITION", which);
                    getParentFragmentManager().setFragmentResult("POSITION", result);
                    dismiss();
                })
                .create();
    }
}
