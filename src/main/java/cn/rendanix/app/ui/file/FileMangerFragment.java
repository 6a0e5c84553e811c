package cn.rendanix.app.ui.file;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.Toolbar;

import contract.CreateFileContract;
import contract.PickFileContract;

import dictionary.ResultCallback;

import app.importer.FileActionListener;
import app.importer.FilePickResultCallback;
import app.importer.FileViewModel;

import java.io.Serializable;

import app.quiz.CallbackObserver;

import utils.BitmapBlurUtils;

import vm.ViewModelLocator;

public final class FileMangerFragment extends y_2 {
    public FileViewModel viewModel;
    public Toolbar toolbar;
    public TextView tvSelectFile;
    public TextView tvExportFile;

    public Uri uri;
    public Book book;
    public Chapter chapter;
    public Exercise exercise;


    public final ActivityResultLauncher selectFileLauncher;
    public final ActivityResultLauncher exportFileLauncher;

    // static
    public static final int DEFAULT_VALUE = 0;

    /**
     * Mode 0 (DEFAULT_VALUE) marks results from the pick launcher and mode 1 marks those from the
     * create launcher, so one callback class can tell them apart. Both launchers are final fields
     * that exist before any view code runs.
     */
    public FileMangerFragment() {
        ActivityResultLauncher resultLauncher = L(new FilePickResultCallback(this, DEFAULT_VALUE), new PickFileContract(1));
        selectFileLauncher = resultLauncher;
        ActivityResultLauncher resultLauncher2 = L(new FilePickResultCallback(this, 1), new CreateFileContract());
        exportFileLauncher = resultLauncher2;
    }

    @Override
    public final void I(View view) {
        com.google.android.material.datepicker.d_2.o(view, "view");
        toolbar = view.findViewById(R.id.toolbar);
        tvSelectFile = view.findViewById(R.id.tv_select_file);
        tvExportFile = view.findViewById(R.id.tv_export_file);

        // 初始化 Toolbar
        BitmapBlurUtils.setupToolbar(toolbar);

        // 监听器
        toolbar.setBackButtonOnClickListener(new FileActionListener(this, DEFAULT_VALUE));
        // Together with the back button's DEFAULT_VALUE, the listener index gives 0 for back, 1
        // for select and 2 for export. These indexes are separate from the launcher modes.
        tvSelectFile.setOnClickListener(new FileActionListener(this, 1));
        tvExportFile.setOnClickListener(new FileActionListener(this, 2));

        // 监听状态的变化
        viewModel.liveData.d(o(), new CallbackObserver(19, new ResultCallback(3, this)));
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);

        viewModel = (FileViewModel) new ViewModelLocator(this).get(FileViewModel.class);

        // 获取参数
        final Bundle args = this.m;
        // BOOK, CHAPTER and EXERCISE are each optional and read independently. An absent key
        // leaves its field null, so any mix of the three may be set. A value of another type under
        // a key throws a ClassCastException on the cast.
        if (args != null) {
            Serializable o = args.getSerializable("BOOK");
            if (o != null) {
                book = (Book) o;
            }

            Serializable chapter = args.getSerializable("CHAPTER");
            if (chapter != null) {
                this.chapter = (Chapter) chapter;
            }

            Serializable exercise = args.getSerializable("EXERCISE");
            if (exercise != null) {
                this.exercise = (Exercise) exercise;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        com.google.android.material.datepicker.d_2.o(inflater, "inflater");
        final View view = inflater.inflate(2131493004, container, false);
        return view;
    }
}
