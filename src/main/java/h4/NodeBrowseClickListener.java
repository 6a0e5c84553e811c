/*
 * Handles clicks on a NodeBrowseFragment's views, with the mode fixed at construction choosing the
 * action. Mode 0 opens a popup menu whose item clicks go to a MenuItemDispatcher. Mode 1 navigates
 * with no arguments. Mode 2 only shows a toast saying discussion is not open yet. Any other mode
 * navigates to a second destination, passing the current node's id.
 */
package h4;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import cn.rendanix.app.data.entity.Node;
import cn.rendanix.app.ui.node.NodeBrowseFragment;

import e1.e0_2;

import app.ui.menu.MenuItemDispatcher;

import app.support.q_2;

public final class NodeBrowseClickListener implements View.OnClickListener {
    public final int mode;
    public final NodeBrowseFragment fragment;

    public NodeBrowseClickListener(NodeBrowseFragment nodeBrowseFragment, int i) {
        this.mode = i;
        this.fragment = nodeBrowseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PopupMenu menu = new PopupMenu(this.fragment.k(), view);
                menu.inflate(2131623936);
                menu.show();
                // The item listener is set right after show(), before the user can tap any item.
                menu.setOnMenuItemClickListener(new MenuItemDispatcher(8, this.fragment));
                return;
            }
            case 1:
                // Navigate to the destination with the raw resource id
                q_2.t(this.fragment).k(2131297104, null);
                return;
            case 2:
                Toast.makeText(this.fragment.k(), "讨论功能还不完善，暂不开放", Toast.LENGTH_SHORT).show();
                return;
            default: {
                Node node = this.fragment.getCurrentNode();
                // With no current node, the click does nothing.
                if (node != null) {
                    e0_2 navController = q_2.t(this.fragment);
                    Bundle bundle = new Bundle();
                    // The destination reads the node id under the key CARD_ID.
                    bundle.putInt("CARD_ID", node.getId());
                    navController.k(2131296970, bundle);
                }
                return;
            }
        }
    }
}
