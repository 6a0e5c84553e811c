package cn.rendanix.app.ui.file;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.BookInfo;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import app.dictionary.ResultCallback;

import app.importer.DownloadBookJob;
import app.importer.DownloadClickListener;
import app.importer.DownloadViewModel;

import app.quiz.CallbackObserver;

import app.support.AppHelpersKt;

import vm.ViewModelLocator;

public final class DownloadKitFragment extends y_2 {
    public DownloadViewModel viewModel;
    public Toolbar toolbar;
    public TextView tvProgress;
    public TextView tvImport;
    public BookInfo bookInfo;
    public Uri uri;


    // static
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void I(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvProgress = view.findViewById(R.id.tv_progress);
        tvImport = view.findViewById(R.id.tv_import);

        // The index passed to DownloadClickListener separates the back button (0) from the import
        // text (1).
        toolbar.setBackButtonOnClickListener(new DownloadClickListener(this, 0));
        tvImport.setOnClickListener(new DownloadClickListener(this, 1));

        viewModel.liveData.d(o(), new CallbackObserver(18, new ResultCallback(2, this)));
        // BOOK_INFO is required: without it, bookInfo stays null and getId() throws a
        // NullPointerException here.
        d_2.M(AppHelpersKt.getViewModelScope(viewModel), null, 0, new DownloadBookJob(bookInfo.getId(), viewModel, null), 3);
    }

    @Override
    public final void x(Bundle ssavedInstanceState) {
        super.x(ssavedInstanceState);
        viewModel = (DownloadViewModel) new ViewModelLocator(this).get(DownloadViewModel.class);
        // 获取参数
        final Bundle args = this.m;
        if (args != null) {
            // The value is read with getSerializable and then cast, so the argument must hold a
            // BookInfo; a value of another type throws a ClassCastException.
            Object parcelable = args.getSerializable("BOOK_INFO");
            if (parcelable != null) {
                bookInfo = (BookInfo) parcelable;
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        final View view = inflater.inflate(2131492997, container, false);
        return view;
    }
}
