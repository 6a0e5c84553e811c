/*
 * Lists the contents of one directory in a RecyclerView, or shows a placeholder when the directory
 * is empty or unreadable. onCreate records the book id argument and picks the root directory.
 * onViewCreated binds the views, attaches the adapter and loads the root, and onStart shows the
 * root path in the import guide text and loads it again. loadDirectory refills one files list,
 * sorts it and hands that same list to the adapter. The item click listener receives this fragment
 * and is attached after the first load.
 */
package cn.rendanix.app.view.common.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.rendanix.app.R;

import h.a.a.a.d.b.FileItemClickListener;

import kotlin.comparisons.ComparisonsKt;

import p0.a.a.a.ViewHelper;
import p0.b.a.a.FileAdapter;

public final class FileMangerFragment extends Fragment {
    /**
     * Owned by the fragment and shared by reference with the adapter; loadDirectory clears and
     * refills it in place instead of replacing it.
     */
    public List<File> files;
    public File rootDirectory;
    public FileAdapter adapter;
    public RecyclerView rvFile;
    public TextView dirPath;
    public LinearLayout emptyContainer;
    public int bookId;

    public FileMangerFragment() {
        this.files = new ArrayList<>();
        this.adapter = new FileAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.bookId = arguments.getInt("ARG_BOOK_ID");
        }
        // From API 30, or without mounted external storage, use the app-specific external files directory
        File file = Build.VERSION.SDK_INT >= 30 ? requireContext().getExternalFilesDirs(null)[0] : "mounted".equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory() : requireContext().getExternalFilesDirs(null)[0];
        this.rootDirectory = file;
    }

    @Override
    public void onStart() {
        super.onStart();
        File file = this.rootDirectory;
        String string = getString(R.string.import_guide);
        // The import_guide string is expected to hold one format placeholder, which is filled with
        // the root's absolute path.
        String format = String.format(string, Arrays.copyOf(new Object[]{file.getAbsolutePath()}, 1));
        TextView textView = this.dirPath;
        textView.setText(format);
        // onStart runs after onViewCreated, so dirPath and rvFile are already set, and the list is
        // reloaded each time the fragment starts.
        loadDirectory(file);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.rvFile = (RecyclerView) ViewHelper.findViewFrom(view, "view", view, "view", R.id.rv_file, "view.findViewById(R.id.rv_file)");
        View findViewById = view.findViewById(R.id.dir_path);
        this.dirPath = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.empty_container);
        this.emptyContainer = (LinearLayout) findViewById2;
        RecyclerView recyclerView = this.rvFile;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView2 = this.rvFile;
        recyclerView2.setAdapter(this.adapter);
        File file = this.rootDirectory;
        loadDirectory(file);
        this.adapter.onItemClickListener = new FileItemClickListener(this);
    }

    public final void loadDirectory(File currentDirectory) {
        this.files.clear();
        // listFiles returns null when the path is not a directory or cannot be read; both null and
        // an empty array go to the placeholder branch.
        File[] listFiles = currentDirectory.listFiles();
        if (listFiles != null && !(listFiles.length == 0)) {
            LinearLayout linearLayout = this.emptyContainer;
            // 8 is View.GONE and 0 is View.VISIBLE, so the list takes the place of the
            // placeholder.
            linearLayout.setVisibility(8);
            RecyclerView recyclerView = this.rvFile;
            recyclerView.setVisibility(0);
            for (File file2 : listFiles) {
                List<File> list = this.files;
                list.add(file2);
            }
            List<File> list2 = this.files;
            // Directories first, then by name
            if (list2.size() > 1) {
                // compareBy orders by isFile first and by name only on ties, so [b.txt, docs/,
                // a.txt] becomes [docs/, a.txt, b.txt].
                Collections.sort(list2, ComparisonsKt.<File>compareBy(FileSortKey.DIRECTORY_FIRST, FileSortKey.BY_NAME));
            }
            FileAdapter adapter = this.adapter;
            adapter.fileList = this.files;
            adapter.notifyDataSetChanged();
            return;
        }
        LinearLayout linearLayout2 = this.emptyContainer;
        linearLayout2.setVisibility(0);
        RecyclerView recyclerView2 = this.rvFile;
        recyclerView2.setVisibility(8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_file_manger, container, false);
    }
}
