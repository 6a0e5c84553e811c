/*
 * A dialog fragment that lists a WebDAV folder through a Repository view model and a
 * WebDavAdapter. The folder path is read from the "backup_cloud" setting and passed to load().
 * Each list the view model posts replaces the adapter's rows, and a tap turns the chosen row's URL
 * into a result bundle before the dialog is dismissed.
 */
package app.data.loader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import cache.AppGlobals;

import cn.rendanix.app.R;

/**
 * Lists the files of the cloud backup folder ("backup_cloud"); a tap sends the file's URL back
 * under the result key "URI" and closes the dialog.
 */
public final class BackupCloudDialog extends p_2 {
    public WebDavAdapter adapter;
    public Repository viewModel;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        // The view model is scoped to this dialog, so the loaded list is held there rather than in
        // the view.
        viewModel = new ViewModelProvider(this).get(Repository.class);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_backup_cloud, container, false);
    }

    @Override
    public final void I(View view) {
        // Kind 0 makes each row a WebDavHolder; both kinds use the same row layout.
        adapter = new WebDavAdapter(0);
        // The bundle stores the URL under the entry key "URL", and "URI" is only the key the
        // bundle is sent with, so a receiver must read "URL" from it.
        adapter.itemClickDispatcher = (row, position) -> {
            Bundle result = new Bundle();
            result.putString("URL", adapter.getResource(position).getUrl());
            m().a0(result, "URI");
            T();
        };
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(k()));
        list.setAdapter(adapter);
        // Each posted list is handed by reference to setItems, which redraws every row.
        viewModel.getLiveData().observe(o(), adapter::setItems);
        viewModel.load(String.valueOf(AppGlobals.kv.getString("backup_cloud", "")));
    }
}
