package cn.rendanix.app.ui.file;

import app.importer.ImportViewModel;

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

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Book;
import cn.rendanix.app.data.entity.Chapter;
import cn.rendanix.app.data.entity.Exercise;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import e1.e0_2;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import t2.b_2;
import t2.c_2;

import t9.q0_2;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

/**
 * 功能: 解析 CSV 文件中的题目，并把生成的文本交给导入页面
 *
 **/
public final class ParseCsvFragment extends y_2 {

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

            // Each of "BOOK", "CHAPTER" and "EXERCISE" is read only when present, and a value of
            // another class makes its cast throw ClassCastException.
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
        try {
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
                    CallbackObserver callbackObserver = new CallbackObserver(20, new ResultCallback(4, this));
                    k1_2 o10 = o();

                    liveData.d(o10, callbackObserver);


                    Uri uri = this.fileUri;
                    if (uri != null) {
                        // Stays empty when openInputStream returns null, and the import page is
                        // still opened with this empty string.
                        String text = "";
                        // 获取InputStream
                        InputStream inputStream = this.N().getContentResolver().openInputStream(uri);

                        // 检查InputStream是否可用
                        if (inputStream != null) {
                            try {
                            InputStreamReader reader = new InputStreamReader(inputStream);
                            b_2 csvReader = new b_2(reader, ',', '\"', 1, '#', true);

                            // Counts records so that only the first one, index 0, is taken as the
                            // header row; a file holding only a header row produces empty text.
                            int index = 0;
                            List headers = CollectionsKt.emptyList();
                            // 第一行为表头，其余每行是一道题目
                            while (csvReader.k.hasNext()) {
                                c_2 record = (c_2) csvReader.k.next();

                                if (index == 0) {
                                    // The headers are fixed once, and every later row is read by
                                    // column name, so the order of the columns in the file does
                                    // not matter.
                                    headers = Collections.unmodifiableList(Arrays.asList(record.b));
                                    d_2.n(headers, "csvRow.fields");
                                } else {

                                    // Each of the thirteen names, from 题干 to 标签, must be in the
                                    // header row: a missing one makes indexOf return -1, and the
                                    // array access then throws ArrayIndexOutOfBoundsException. A
                                    // row with fewer fields than a header position needs throws
                                    // the same way. Each step passes the running text, a label and
                                    // one field. For example, a header row plus two data rows runs
                                    // these thirteen steps twice, once per data row, in the order
                                    // shown.
                                    text = e_2.o(text, record.b[headers.indexOf("题干")]);
                                    text = e_2.y(text, "\nA. ", record.b[headers.indexOf("选项A")]);
                                    text = e_2.y(text, "\nB. ", record.b[headers.indexOf("选项B")]);
                                    text = e_2.y(text, "\nC. ", record.b[headers.indexOf("选项C")]);
                                    text = e_2.y(text, "\nD. ", record.b[headers.indexOf("选项D")]);
                                    text = e_2.y(text, "\nE. ", record.b[headers.indexOf("选项E")]);
                                    text = e_2.y(text, "\nF. ", record.b[headers.indexOf("选项F")]);
                                    text = e_2.y(text, "\nG. ", record.b[headers.indexOf("选项G")]);
                                    text = e_2.y(text, "\n答案：", record.b[headers.indexOf("答案")]);
                                    text = e_2.y(text, "\n解析：", record.b[headers.indexOf("解析")]);
                                    text = e_2.y(text, "\n目录：", record.b[headers.indexOf("目录")]);
                                    text = e_2.y(text, "\n练习：", record.b[headers.indexOf("练习")]);
                                    text = e_2.y(text, "\n标签：", record.b[headers.indexOf("标签")]);

                                }
                                index++;
                            }

                            // Trimming removes whitespace only at the two ends of the whole text,
                            // not around each question.
                            text = StringsKt.trim(text).toString();

                            } finally {
                                // The stream is closed even when a missing header or a short row
                                // throws inside the loop.
                                inputStream.close();
                            }

                        }
                        // Two separate controller lookups are made: n is called on the first, then
                        // k on the second opens R.id.importFragment with the text stored under
                        // "TEXT".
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
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unchanged; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
