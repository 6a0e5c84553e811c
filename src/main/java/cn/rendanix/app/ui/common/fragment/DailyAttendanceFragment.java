package cn.rendanix.app.ui.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.p_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.j0_2;

import app.support.AppHelpersKt;
import app.support.KeyValueStore;
import app.ui.binding.BindingCallback;

import browser.AttendanceClickListener;
import browser.MutableStateViewModel;
import browser.RecordLoader;

import cache.AppGlobals;

import cn.rendanix.app.R;
import cn.rendanix.app.data.entity.Record;
import cn.rendanix.app.widget.CoverImageView;

import collections.EmptyList;

import com.google.android.material.datepicker.d_2;

import database.DatabaseHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.quiz.CallbackObserver;

import tools.DateUtils;
import tools.ViewModelProvider;

public final class DailyAttendanceFragment extends p_2 {
    public String code = "";
    public static final int defaultValue = 0;
    public TextView tvReviewNum;
    public FrameLayout flCard;
    public CoverImageView ivBackground;
    public TextView tvStudyNum;
    public TextView tvSlogan;
    public TextView tvShare;
    public TextView tvCode;
    public TextView tvDate;
    public ImageView ivShare;
    public MutableStateViewModel viewModel;

    public List images = EmptyList.INSTANCE;
    public List sentences = EmptyList.INSTANCE;
    public Record record;

    @Override
    public final void I(final View view) {
        d_2.o(view, "view");

        // Both asset files are read and parsed again on each call of I, with N() passed to
        // readAssetText.
        this.sentences = DatabaseHolder.parseList(AppHelpersKt.readAssetText(this.N(), "daily/sentence.json"));
        this.images = DatabaseHolder.parseList(AppHelpersKt.readAssetText(this.N(), "daily/image.json"));

        KeyValueStore kv = AppGlobals.kv;
        // kv must be set before this method runs; if it is null, the "kv" branch ends in throw
        // null before any listener is attached.
        if (kv != null) {
            String code = kv.getString("code");

            d_2.n(code, "kv.getString(\"code\")");
            this.code = code;

            View triggerView = this.tvShare;
            if (triggerView != null) {
                triggerView.setOnClickListener(new AttendanceClickListener(this, 0));

                View triggerView2 = this.ivShare;
                if (triggerView2 != null) {
                    triggerView2.setOnClickListener(new AttendanceClickListener(this, 1));

                    MutableStateViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // 观察LiveData对象
                        j0_2 liveData = viewModel.liveData;
                        k1_2 owner = this.o();
                        BindingCallback callback = new BindingCallback(29, this);
                        // 绑定回调方法
                        liveData.d(
                                owner,
                                new CallbackObserver(
                                        15,
                                        callback));

                        // 加载打卡信息
                        MutableStateViewModel viewModel1 = this.viewModel;
                        if (viewModel1 != null) {
                            // The loader gets the same view model whose liveData is observed
                            // above, along with the scope from getViewModelScope.
                            d_2.M(AppHelpersKt.getViewModelScope(viewModel1), null, 0,
                                    new RecordLoader(viewModel1, null), 3);
                        } else {
                            d_2.f0("viewModel");
                            throw null;
                        }
                    } else {
                        d_2.f0("viewModel");
                        throw null;
                    }
                } else {
                    d_2.f0("ivShare");
                    throw null;
                }
            } else {
                d_2.f0("tvShare");
                throw null;
            }
        } else {
            d_2.f0("kv");
            throw null;
        }
    }

    /**
     * Renders the card frame to a PNG file and opens a share chooser for it. It returns without
     * doing anything when k() gives no context or there is no external files folder. Any failure
     * while drawing, writing or resolving the URI is rethrown unchanged through sneakyThrow, so
     * checked exceptions such as IOException leave this method without a throws clause.
     */
    public final void shareCard() {
        try {
            File file;
            Context context = this.k();
            if (context != null) {
                File externalFilesDir = context.getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    // The file is made from the external files folder, the name temp, and the
                    // current millisecond count followed by .png.
                    file = DateUtils.INSTANCE
                            .createFile(externalFilesDir, "temp",
                                    System.currentTimeMillis() + ".png");
                } else {
                    return;
                }
            } else {
                return;
            }
            FrameLayout frameLayout = this.flCard;
            if (frameLayout != null) {
                // The bitmap takes the frame's current size, so the frame must already be laid
                // out; a zero width or height makes createBitmap throw IllegalArgumentException.
                // For example, a 1080 x 1920 frame at ARGB_8888 uses 4 bytes per pixel, 8,294,400
                // bytes in all.
                Bitmap bmp = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                frameLayout.draw(new Canvas(bmp));
                d_2.n(bmp, "bitmap");
                // try-with-resources closes the stream even if compress fails. PNG is lossless, so
                // the quality value 100 does not change the output.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Context context2 = this.N();

                Uri uri;

                // The authority is the package name plus .fileprovider. It must match a
                // FileProvider declared for the app whose paths cover this file, or getUriForFile
                // throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);

                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                context2.startActivity(Intent.createChooser(intent, "发送图片"));
            } else {
                d_2.f0("flCard");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void x(final Bundle bundle) {
        super.x(bundle);
        // 初始化视图模型
        this.viewModel = (MutableStateViewModel) new ViewModelProvider(this)
                .get(MutableStateViewModel.class);
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        d_2.o(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_daily_attendance, container, false);

        View findViewById = view.findViewById(R.id.fl_card);
        d_2.n(findViewById, "findViewById(R.id.fl_card)");
        this.flCard = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_background);
        d_2.n(findViewById2, "findViewById(R.id.iv_background)");
        this.ivBackground = (CoverImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tv_review_num);
        d_2.n(findViewById3, "findViewById(R.id.tv_review_num)");
        this.tvReviewNum = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_study_num);
        d_2.n(findViewById4, "findViewById(R.id.tv_study_num)");
        this.tvStudyNum = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_slogan);
        d_2.n(findViewById5, "findViewById(R.id.tv_slogan)");
        this.tvSlogan = (TextView) findViewById5;

        View findViewById6 = view.findViewById(R.id.tv_date);
        d_2.n(findViewById6, "findViewById(R.id.tv_date)");
        this.tvDate = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_code);
        d_2.n(findViewById7, "findViewById(R.id.tv_code)");
        this.tvCode = (TextView) findViewById7;

        View findViewById11 = view.findViewById(R.id.tv_share);
        d_2.n(findViewById11, "findViewById(R.id.tv_share)");
        this.tvShare = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.iv_share);
        d_2.n(findViewById12, "findViewById(R.id.iv_share)");
        this.ivShare = (ImageView) findViewById12;

        return view;
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased, so no check happens at runtime and the
        // original Throwable is thrown as it is. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
