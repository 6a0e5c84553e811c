package cn.rendanix.app.ui.file;

import app.importer.ParseViewModel;
import app.importer.XlsxImportTask;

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

import cn.rendanix.app.R;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import kotlinx.coroutines.GlobalScope;

import t9.q0_2;

/**
 * 功能: 解析 Excel 文件中的数据
 *
 **/
public final class ParseXLSXFragment extends y_2 {

    public ParseViewModel viewModel;
    public Toolbar toolbar;
    public TextView tvCount;
    public TextView tvTips;
    public Uri fileUri;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");


        View inflate = layoutInflater.inflate(R.layout.fragment_select, viewGroup, false);

        return inflate;
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (ParseViewModel) new q0_2(this).d(ParseViewModel.class);

        Bundle arguments = this.m;
        // The whole argument block is skipped on restore, so a recreated page does not start a
        // second import.
        if (arguments != null && savedInstanceState == null) {

            Parcelable fileParcel = arguments.getParcelable("URI");
            Uri uri = (Uri) fileParcel;
            if (uri != null) {
                this.fileUri = uri;
            }
        }
    }

    @Override
    public final void I(View view) {
        this.toolbar = (Toolbar) e_2.k(view, "view", R.id.toolbar, "view.findViewById(R.id.toolbar)");

        View findViewById1 = view.findViewById(R.id.tv_count);
        d_2.n(findViewById1, "view.findViewById(R.id.tv_count)");
        this.tvCount = (TextView) findViewById1;

        View findViewById2 = view.findViewById(R.id.tv_tips);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) findViewById2;

        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 != null) {
            toolbar3.setTitle("解析文件");

            ParseViewModel v = this.viewModel;
            if (v != null) {

                j0_2 j0_2 = v.liveData;

                CallbackObserver callbackObserver = new CallbackObserver(24, new ResultCallback(8, this));

                k1_2 o = o();
                j0_2.d(o, callbackObserver);


                Uri uri = this.fileUri;
                if (uri != null) {
                    // The task receives this fragment itself, not only the view model, along with
                    // the URI.
                    d_2.M(GlobalScope.INSTANCE, null, 0, new XlsxImportTask(this, uri, null), 3);
                    this.fileUri = null;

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
