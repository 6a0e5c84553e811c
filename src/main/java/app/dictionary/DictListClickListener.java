/*
 * Click handler for DictListFragment whose behavior is picked by the constructor index. Index 0
 * calls m on the fragment's nav controller. Index 1 shows a popup menu anchored to the clicked
 * view and sends its item clicks to a MenuItemDispatcher. Any other index creates a new
 * NoteNewFragment and passes it to Z with the string "DictNew".
 */
package app.dictionary;

import android.view.View;
import android.widget.PopupMenu;

import cn.rendanix.app.ui.dict.DictListFragment;

import com.google.android.material.datepicker.d_2;

import app.support.AppHelpersKt;

import app.ui.menu.MenuItemDispatcher;

public final class DictListClickListener implements View.OnClickListener {

    public final int index;
    public final DictListFragment fragment;

    public DictListClickListener(DictListFragment dictListFragment, int index) {
        this.index = index;
        this.fragment = dictListFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DictListFragment fragment = this.fragment;
        switch (index) {
            case 0:
                DictListFragment dictListFragment = fragment;
                int i1 = DictListFragment.DEFAULT_VALUE;
                d_2.o(dictListFragment, "this$0");
                AppHelpersKt.findNavController(dictListFragment).m();
                return;
            case 1:
                DictListFragment dictListFragment2 = fragment;
                int i2 = DictListFragment.DEFAULT_VALUE;
                d_2.o(dictListFragment2, "this$0");
                d_2.n(view, "it");
                // The popup takes its context from the fragment's k and is anchored to the view
                // that received the click, so it appears next to that control.
                PopupMenu popupMenu = new PopupMenu(dictListFragment2.k(), view);
                popupMenu.getMenuInflater().inflate(2131623942, popupMenu.getMenu());
                popupMenu.show();
                // The item listener is set after show, but items can only be clicked later, so
                // clicks still reach the dispatcher, which is built with 6 and this fragment.
                popupMenu.setOnMenuItemClickListener(new MenuItemDispatcher(6, dictListFragment2));
                return;
            default:
                DictListFragment dictListFragment3 = fragment;
                int i3 = DictListFragment.DEFAULT_VALUE;
                d_2.o(dictListFragment3, "this$0");
                NoteNewFragment noteNewFragment = new NoteNewFragment();
                noteNewFragment.Z(dictListFragment3.h(), "DictNew");
                return;
        }
    }
}
