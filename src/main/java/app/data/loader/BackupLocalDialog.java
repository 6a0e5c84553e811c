package app.data.loader;

import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.p_2;

import app.settings.handler.BackupFiles;

import cache.AppGlobals;

import t0.a_2;

/**
 * Lists the backups in the chosen backup folder ("backup", a tree URI); a tap sends the file's
 * URI back under the result key "URI" and closes the dialog.
 */
public final class BackupLocalDialog extends p_2 {

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Uri tree = Uri.parse(String.valueOf(AppGlobals.kv.getString("backup", "")));
        a_2 folder = new a_2(N(), DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)));
        for (a_2 file : folder.b()) {
            String name = BackupFiles.queryString(file.a, file.b, "_display_name");
            if (name == null || !name.endsWith(".zip")) {
                continue;
            }
            TextView row = new TextView(inflater.getContext());
            row.setText(name);
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> {
                Bundle result = new Bundle();
                result.putParcelable("URI", file.b);
                m().a0(result, "URI");
                T();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        return scroll;
    }
}
