/*
 * A dialog fragment that lists the .zip documents in the folder whose tree URI is stored under
 * "backup", and builds its list view in code instead of from a layout. The folder is read once,
 * when the view is created. The matching documents become DocumentEntry items of a
 * MultiItemAdapter.
 */
package app.data.loader;

import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.MultiItemAdapter;
import app.settings.handler.BackupFiles;
import app.ui.recite.ItemClickDispatcher;

import cache.AppGlobals;

import documents.DocumentEntry;

import t0.a_2;

import java.util.ArrayList;

/**
 * Lists the backups in the chosen backup folder ("backup", a tree URI); a tap sends the file's
 * URI back under the result key "URI" and closes the dialog (ItemClickDispatcher kind 17).
 */
public final class BackupLocalDialog extends p_2 {
    public MultiItemAdapter adapter;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        Uri tree = Uri.parse(String.valueOf(AppGlobals.kv.getString("backup", "")));
        // The tree's own document id turns the stored tree URI into the URI of the folder itself,
        // and the children of that folder are listed below.
        a_2 folder = new a_2(N(), DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)));
        ArrayList<DocumentEntry> backups = new ArrayList<>();
        for (a_2 file : folder.b()) {
            String name = BackupFiles.queryString(file.a, file.b, "_display_name");
            // The match is on the end of the display name and is case-sensitive: "daily.zip" is
            // kept, while "daily.ZIP", "notes.txt" and a null name are not.
            if (name != null && name.endsWith(".zip")) {
                backups.add(new DocumentEntry(file.a, file.b));
            }
        }
        adapter = new MultiItemAdapter(5);
        adapter.items = backups;
        adapter.setListener(new ItemClickDispatcher(17, this));
        // The RecyclerView itself is the returned view, built from the inflater's context; no
        // container layout is inflated.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }
}
