/*
 * Handles the menu entries of HomeFragment, with the action number fixed at construction picking
 * the entry. Actions 0 to 5 navigate through the fragment's navigation controller, some with a
 * bundle that names an edit or browse mode. Any other action shows a short toast when there is
 * nothing to learn, or else opens a MemoryPlusFragment and registers a result callback for it.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.support.AppHelpersKt;
import app.ui.MemoryPlusFragment;
import app.ui.callback.ResultCallback;
import com.google.android.material.datepicker.d_2;

public final class MainMenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public MainMenuClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        HomeFragment fragment = this.fragment;
        switch(i) {
            case 0: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                e1.e0_2 navController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("EDIT_MODE", "NEW");
                navController.k(2131296480, bundle);
                return;
            }
            case 1: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).k(2131296907, null);
                return;
            }
            case 2: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).k(2131297104, null);
                return;
            }
            case 3: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                e1.e0_2 navController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                // Actions 3 and 4 go to the same destination and differ only in BROWSE_MODE, which
                // is all cards for 3 and new cards for 4.
                bundle.putString("BROWSE_MODE", "BROWSE_MODE_ALL");
                navController.k(2131296430, bundle);
                return;
            }
            case 4: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                e1.e0_2 navController = AppHelpersKt.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("BROWSE_MODE", "BROWSE_MODE_NEW");
                navController.k(2131296430, bundle);
                return;
            }
            case 5: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                AppHelpersKt.findNavController(fragment).k(2131296904, null);
                return;
            }
            default: {
                int initial = HomeFragment.INITIAL;
                d_2.o(fragment, "this$0");
                // The learn count, as stored by MainCounterObserver action 1, decides the branch:
                // at zero only the toast appears and nothing opens.
                if (fragment.learnCount == 0) {
                    Toast.makeText(fragment.k(), "\u76ee\u524d\u6ca1\u6709\u8981\u65b0\u5b66\u7684\u5361\u7247", Toast.LENGTH_SHORT).show();
                } else {
                    new MemoryPlusFragment().Z(fragment.h(), "\u83dc\u5355");
                    // The result handler, a ResultCallback with code 15 on this fragment, is
                    // registered under the key MEMORY_PLUS after MemoryPlusFragment is started.
                    fragment.h().b0("MEMORY_PLUS", fragment.o(), new ResultCallback(15, fragment));
                }
                return;
            }
        }
    }
}
