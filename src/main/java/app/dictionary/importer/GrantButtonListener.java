/*
 * Handles clicks on the two buttons of the permission screen, with the branch picked by the action
 * passed in. Action 0 builds the list of permissions to request from the device's SDK level and
 * passes it to the fragment's permissionLauncher. Any other action takes the user on by removing
 * the grant screen from the back stack and opening the exchange screen.
 */
package app.dictionary.importer;

import android.os.Build;
import android.view.View;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.launch.GrantFragment;

import navigation.NavController;

import java.util.ArrayList;

import cache.AppGlobals;
import app.support.AppHelpersKt;

import collections.CollectionUtils;

import com.google.android.material.datepicker.d_2;

public final class GrantButtonListener implements View.OnClickListener {
    public final int action;
    public final GrantFragment fragment;

    public GrantButtonListener(GrantFragment grantFragment, int i) {
        this.action = i;
        this.fragment = grantFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        GrantFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = GrantFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                ArrayList arrayList = new ArrayList();
                // On SDK 33 or higher both API-33 arrays are requested together, and lower levels
                // get only the legacy array.
                if (Build.VERSION.SDK_INT >= 33) {
                    CollectionUtils.addAll(arrayList, AppGlobals.permissionsApi33);
                    CollectionUtils.addAll(arrayList, AppGlobals.extraPermissionsApi33);
                } else {
                    CollectionUtils.addAll(arrayList, AppGlobals.legacyPermissions);
                }
                // launch takes a String array, so the list is copied into one whose size matches
                // the collected permissions.
                Object[] array = arrayList.toArray(new String[0]);
                fragment.permissionLauncher.launch((String[]) array);
                return;
            default:
                int i3 = GrantFragment.DEFAULT_FLAG;
                d_2.o(fragment, "this$0");
                NavController NavController = AppHelpersKt.findNavController(fragment);
                // Popping before navigating keeps the grant screen off the back stack behind the
                // exchange screen.
                NavController.popBackStack();
                NavController.navigate(R.id.exchange_fragment, null);
                return;
        }
    }
}
