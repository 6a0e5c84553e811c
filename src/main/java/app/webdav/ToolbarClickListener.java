/*
 * Handles taps on the WebDAV folder browser's toolbar. The action fixed at construction chooses
 * one of three paths: handing off through q_2, asking for a new folder name, or opening a popup
 * menu. Several listeners can share one fragment, each with its own action.
 */
package app.webdav;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.support.q_2;

import blur.BitmapBlurUtils;

import app.ui.menu.MenuItemDispatcher;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.webdav.WebDavFragment;

import com.google.android.material.datepicker.d_2;

import webdav.WebDavActionCoroutine;

/** The folder browser's toolbar: 0 back, 1 make a folder here, any other its menu (log out). */
public final class ToolbarClickListener implements View.OnClickListener {
    public final WebDavFragment fragment;
    /**
     * Read on every tap. Any value other than 0 or 1 falls through to the menu.
     */
    public final int action;

    public ToolbarClickListener(WebDavFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Action 0 does nothing here beyond this one call.
                q_2.t(fragment).m();
                return;
            case 1: {
                // The fragment's k() supplies the Context for both the text field and the dialog.
                EditText name = new EditText(fragment.k());
                new AlertDialog.Builder(fragment.k())
                        .setTitle("新建文件夹")
                        .setView(name)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Leading and trailing blanks are trimmed, so a name of only spaces
                            // counts as empty.
                            String folder = name.getText().toString().trim();
                            // An empty name closes the dialog without creating anything.
                            if (!folder.isEmpty()) {
                                // WebDavActionCoroutine is launched in the scope that
                                // BitmapBlurUtils.getLifecycleScope returns for the fragment, with
                                // the new folder's name.
                                d_2.M(BitmapBlurUtils.getLifecycleScope(fragment), null, 0,
                                        new WebDavActionCoroutine(fragment, folder, null), 3);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
            // The popup is anchored to the tapped view, so it opens beside the toolbar button.
            default: {
                // The menu's log-out (MenuItemDispatcher's WebDAV case) forgets the account and the backup folder.
                PopupMenu menu = new PopupMenu(fragment.k(), view);
                menu.getMenuInflater().inflate(R.menu.menu_webdav, menu.getMenu());
                // Item taps go to MenuItemDispatcher, whose kind 11 ties it to this fragment.
                menu.setOnMenuItemClickListener(new MenuItemDispatcher(11, fragment));
                menu.show();
            }
        }
    }
}
