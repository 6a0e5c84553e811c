package cn.rendanix.app.ui.file;

import app.importer.ImportViewModel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.k1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.j0_2;

import app.dictionary.ResultCallback;
import app.quiz.CallbackObserver;
import app.support.AppHelpersKt;
import work.DocxTextExtractor;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import e1.e0_2;

import java.io.Serializable;

import t9.q0_2;

/**
 * 功能: 提取 Word 文件中的文本，并交给导入页面
 *
 **/
public final class ParseDocxFragment extends y_2 {

    public ImportViewModel viewModel;
    public Toolbar toolbar;
    public TextView tipsView;
    public Uri fileUri;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_select, viewGroup, false);
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);


        // 通过 ViewModelProvider 获取 ImportViewModel 的实例
        viewModel = (ImportViewModel) new q0_2(this).d(ImportViewModel.class);

        Bundle arguments = this.m;
        if (arguments != null) {
            Parcelable fileParcel = arguments.getParcelable("URI");
            Uri uri = (Uri) fileParcel;
            if (uri != null) {
                this.fileUri = uri;
            }

            // A present "BOOK", "CHAPTER" or "EXERCISE" value is cast to its entity class, and a
            // value of another class throws ClassCastException.
            Serializable b = arguments.getSerializable("BOOK");
            if (b != null) {
                ImportViewModel v = this.viewModel;
                if (v != null) {
                    Book book = (Book) b;
                } else {
                    d_2.f0("viewModel");
                    throw null;
                }
            }
            Serializable c = arguments.getSerializable("CHAPTER");

            if (c != null) {
                ImportViewModel v = this.viewModel;
                if (v != null) {
                    Chapter chapter = (Chapter) c;
                } else {
                    d_2.f0("viewModel");
                    throw null;
                }
            }
            Serializable e = arguments.getSerializable("EXERCISE");

            if (e != null) {
                ImportViewModel v = this.viewModel;
                if (v != null) {
                    Exercise exercise = (Exercise) e;
                } else {
                    d_2.f0("viewModel");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void I(View view) {
        this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        View findViewById = view.findViewById(R.id.tv_count);
        d_2.n(findViewById, "view.findViewById(R.id.tv_count)");


        View findViewById1 = view.findViewById(R.id.tv_tips);
        d_2.n(findViewById1, "view.findViewById(R.id.tv_tips)");

        this.tipsView = (TextView) findViewById1;


        // 设置导航栏
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitle("解析文件");
            ImportViewModel v = this.viewModel;
            if (v != null) {
                j0_2 liveData = v.liveData;
                // The ints 21 and 5 differ from the pairs the other parse fragments pass (20 and
                // 4, 22 and 6, 23 and 7, 24 and 8).
                CallbackObserver callbackObserver = new CallbackObserver(21, new ResultCallback(5, this));
                k1_2 o10 = o();

                liveData.d(o10, callbackObserver);


                Uri uri = this.fileUri;
                if (uri != null) {
                    Context N = N();
                    DocxTextExtractor textExtractor = new DocxTextExtractor(N, uri);
                    String text = (String) textExtractor.text;

                    // This is the same two-step navigation as the CSV page: n is called on one
                    // controller lookup, then k opens R.id.importFragment with the extracted text
                    // under "TEXT".
                    e0_2 findNavController = AppHelpersKt.findNavController(this);
                    findNavController.n();

                    e0_2 findNavController2 = AppHelpersKt.findNavController(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("TEXT", text);
                    findNavController2.k(R.id.importFragment, bundle);
                }
            } else {
                d_2.f0("viewModel");
                throw null;
            }

        } else {
            d_2.f0("toolbar");
            throw null;
        }


    }
}
