/*
 * Handles the entries of MenuFragment. Each click builds a new fragment chosen by the action
 * number: CardListFragment for 0, SelectionFragment for 1, NoteListFragment2 for 2, and
 * RecordFragment for any other value. The new fragment goes into a transaction built on the value
 * of the fragment's h(), targeting the same container id in every case. A new instance is created
 * on every click, including a repeated click on the same entry.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import com.google.android.material.datepicker.d_2;

public final class NavigationClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int action;

    public NavigationClickListener(MenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MenuFragment fragment = this.fragment;
        Fragment target = null;
        switch(i) {
            case 0:
                // CardList
                int cardListIndex = MenuFragment.INITIAL;
                d_2.o(fragment, "this$0");
                t0_2 fragmentManager = fragment.h();
                // Calling getClass on the result makes a null value fail here with a
                // NullPointerException, before any transaction is built.
                fragmentManager.getClass();
                a_2 transaction = new a_2(fragmentManager);
                target = new CardListFragment();
                // All four cases pass the same container id, so every screen lands in the same
                // place.
                transaction.i(2131296477, target);
                transaction.e();
                return;
            case 1:
                // Selection
                int selectionIndex = MenuFragment.INITIAL;
                d_2.o(fragment, "this$0");
                t0_2 fragmentManager1 = fragment.h();
                fragmentManager1.getClass();
                a_2 transaction1 = new a_2(fragmentManager1);
                target = new SelectionFragment();
                transaction1.i(2131296477, target);
                transaction1.e();
                return;
            case 2:
                // NoteList
                int noteListIndex = MenuFragment.INITIAL;
                d_2.o(fragment, "this$0");
                t0_2 fragmentManager2 = fragment.h();
                fragmentManager2.getClass();
                a_2 transaction2 = new a_2(fragmentManager2);
                target = new NoteListFragment2();
                transaction2.i(2131296477, target);
                transaction2.e();
                return;
            default:
                // Record
                int recordIndex = MenuFragment.INITIAL;
                d_2.o(fragment, "this$0");
                t0_2 fragmentManager3 = fragment.h();
                fragmentManager3.getClass();
                a_2 transaction3 = new a_2(fragmentManager3);
                target = new RecordFragment();
                transaction3.i(2131296477, target);
                transaction3.e();
                return;
        }
    }
}
