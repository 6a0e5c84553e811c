/*
 * Handles the export buttons of a NodeExportFragment. Mode 0 records EXPORT_TXT as the exportType
 * and launches exportLauncher with the title plus ".txt"; a title "Notes", for example, gives
 * "Notes.txt". Mode 1 only shows an in-development toast. Any other mode records EXPORT_KIT and
 * launches with ".kit".
 */
package h4;

import android.view.View;
import android.widget.Toast;

import cn.rendanix.app.ui.node.NodeExportFragment;

public final class NodeExportClickListener implements View.OnClickListener {
    public final int mode;
    public final NodeExportFragment fragment;

    public NodeExportClickListener(NodeExportFragment nodeExportFragment, int i) {
        this.mode = i;
        this.fragment = nodeExportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // exportType is set before launch, so it already holds the chosen format when the
                // launcher starts.
                this.fragment.exportType = "EXPORT_TXT";
                this.fragment.exportLauncher.launch(this.fragment.title + ".txt");
                return;
            case 1:
                Toast.makeText(this.fragment.k(), "正在开发中", Toast.LENGTH_SHORT).show();
                return;
            default:
                this.fragment.exportType = "EXPORT_KIT";
                this.fragment.exportLauncher.launch(this.fragment.title + ".kit");
                return;
        }
    }
}
