package cn.rendanix.app.ui.file;

import app.importer.CardViewModel;
import app.importer.ImportDocumentJob;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.k1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.j0_2;

import app.dictionary.ResultCallback;
import app.quiz.CallbackObserver;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Document;
import cn.rendanix.app.widget.Toolbar;

import com.google.android.material.datepicker.d_2;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import json.GsonHelper;

import kotlin.text.Charsets;

import kotlinx.coroutines.GlobalScope;

import t9.q0_2;

/**
 * 功能: 导入卡包文件中的数据
 *
 **/
public final class ParseKitFragment extends y_2 {

    public CardViewModel viewModel;
    public Toolbar toolbar;
    public TextView tipsView;
    /**
     * Adopted only when x runs without saved state, so a recreated page does not pick the URI up
     * again.
     */
    public Uri fileUri;

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_parse_kit, viewGroup, false);

        View findViewById = inflate.findViewById(R.id.toolbar);
        d_2.n(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;

        View findViewById1 = inflate.findViewById(R.id.tv_tips);
        d_2.n(findViewById1, "findViewById(R.id.tv_tips)");
        this.tipsView = (TextView) findViewById1;


        return inflate;
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        this.viewModel = (CardViewModel) new q0_2(this).d(CardViewModel.class);

        Bundle arguments = this.m;
        if (arguments != null) {
            Parcelable fileParcel = arguments.getParcelable("URI");
            Uri uri = (Uri) fileParcel;
            if (uri != null && savedInstanceState == null) {
                this.fileUri = uri;
            }

        }
    }

    @Override
    public final void I(View view) {
        try {
            d_2.o(view, "view");

            // 设置导航栏
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.setTitle("解析卡包");

                CardViewModel v = this.viewModel;
                if (v != null) {

                    j0_2 liveData = v.liveData;
                    CallbackObserver callbackObserver = new CallbackObserver(22, new ResultCallback(6, this));
                    k1_2 o10 = o();

                    liveData.d(o10, callbackObserver);


                    Uri uri = this.fileUri;
                    if (uri != null) {

                        // 获取上下文对象
                        Context N = k();

                        if (N != null) {
                            ContentResolver contentResolver = N.getContentResolver();

                            if (contentResolver != null) {
                                //打开ZIP文件的输入流
                                InputStream inputStream = contentResolver.openInputStream(uri);

                                if (inputStream != null) {
                                    InputStream fileIn = new BufferedInputStream(inputStream);  // 文件输入流

                                    ZipInputStream zipIn = new ZipInputStream(fileIn);
                                    try {

                                    ZipEntry entry = zipIn.getNextEntry();

                                    // Stays empty when no entry passes the name check; if several
                                    // entries pass, the last one read replaces the earlier text.
                                    String buffer = "";

                                    // 遍历ZIP文件中的所有条目
                                    while (entry != null) {
                                        // 检查条目名称是否为 "document.json"
                                        if (d_2.d(entry.getName(), "document.json")) {

                                            // The reader is built on zipIn itself, and read
                                            // returns -1 at the end of the current entry, so the
                                            // loop copies exactly that entry's content in
                                            // 8192-char chunks. The reader is left open, because
                                            // closing it would close zipIn and end the entry loop.
                                            Reader reader = new InputStreamReader(zipIn, Charsets.UTF_8);
                                            StringWriter buffer2 = new StringWriter();
                                            char[] buffer1 = new char[8192];
                                            int n;
                                            while ((n = reader.read(buffer1)) >= 0) {
                                                buffer2.write(buffer1, 0, n);
                                            }
                                            // 读取 "document.json" 文件内容
                                            buffer = buffer2.toString();
                                            d_2.n(buffer, "buffer.toString()");
                                        }

                                        // 关闭当前条目的输入流
                                        zipIn.closeEntry();

                                        // 读取下一个条目
                                        entry = zipIn.getNextEntry();
                                    }
                                    // 关闭ZIP文件的输入流
                                    zipIn.close();


                                    //解析Json
                                    Document document = (Document) new GsonHelper().fromJson(Document.class, buffer);
                                    // A null parse result returns early through the finally block
                                    // and leaves fileUri set.
                                    if (document == null) {
                                        return;
                                    }
                                    CardViewModel viewModel1 = this.viewModel;
                                    if (viewModel1 == null) {
                                        d_2.f0("viewModel");
                                        throw null;
                                    }
                                    d_2.n(document, "document");
                                    d_2.M(GlobalScope.INSTANCE, null, 0, new ImportDocumentJob(viewModel1, document, null), 3);
                                    // Cleared only after the job has been handed off, so a failure
                                    // earlier in the try leaves the URI in place.
                                    this.fileUri = null;
                                    } finally {
                                        zipIn.close();
                                    }
                                }
                            }
                        }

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
        throw (T) thrown;
    }
}
