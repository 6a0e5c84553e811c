/*
 * Fills a card with today's date, a random sentence and a random background image. The sentence
 * and the image come from two JSON lists in the app assets. K gets a DailyAttendanceViewModel, and
 * L inflates the layout and keeps seven views. W parses daily/sentence.json and daily/imge.json
 * into sentences and imageUrls, then sets the date, slogan and background and attaches the share
 * listener. It then observes model.data and launches LoadAttendanceTask. W relies on fields set by
 * K and L. It rethrows any Throwable, checked exceptions included, through rethrowUnchecked.
 */
package cn.rendanix.app.view.common.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import attendance.DailyAttendanceViewModel;
import attendance.ImageListType;
import attendance.LoadAttendanceTask;
import attendance.SentenceListType;

import cn.rendanix.app.widget.CoverImageView;

import collections.CollectionExtensions;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;

import coroutines.Coroutines;

import intrinsics.Checks;

import json.JsonDecoder;

import listeners.MemoryEndClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

import observers.ViewModelObserver;

import random.RandomSource;

import scopes.ViewModelScopes;

public final class DailyAttendanceFragment extends n_2 {
    public static final int NONE;
    public FrameLayout coverContainer;
    public CoverImageView backgroundImage;
    public TextView reviewNumText;
    public TextView studyNumText;
    public TextView sloganText;
    public TextView dateText;
    public TextView shareText;
    public DailyAttendanceViewModel viewModel;
    /**
     * Both lists start empty, so the isEmpty checks in W still hold when an asset read is skipped
     * because j() or getAssets() is null.
     */
    public ArrayList<String> sentences = new ArrayList();
    public ArrayList<String> imageUrls = new ArrayList();

    static {
        NONE = 0;
    }

    @Override
    public void W(View view, Bundle bundle) {
        try {
            Checks.checkNotNullParameter(view, "view");
            // When j() is null, sentences stays as it was.
            Context context = this.j();
            if (context != null) {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    // AssetManager.open throws IOException for a missing file, and that exception
                    // leaves W through the catch at the end.
                    InputStream input = assets.open("daily/sentence.json");
                    if (input != null) {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // The finally block closes the asset stream even when reading it fails.
                        try {
                            output.write(Coroutines.readBytes(input));
                        } finally {
                            input.close();
                        }
                        // ByteArrayOutputStream.toString decodes the bytes with the platform
                        // default charset.
                        String json = output.toString();
                        Checks.checkNotNullExpressionValue(json, "ByteArrayOutputStream().\u2026 toString()\n            }");
                        // SentenceListType supplies the Type the decoder builds, and the parsed
                        // result is null-checked before it is cast to the raw ArrayList.
                        Type listType = (new SentenceListType()).type;
                        Object parsed = (new JsonDecoder()).fromJson(json, listType);
                        Checks.checkNotNullExpressionValue(parsed, "Gson().fromJson(string, listType)");
                        this.sentences = (ArrayList)parsed;
                    }
                }
            }

            // The image list is read the same way, but since both reads share one try, a failure
            // in the first skips this one and everything after it.
            context = this.j();
            if (context != null) {
                AssetManager imageAssets = context.getAssets();
                if (imageAssets != null) {
                    InputStream imageInput = imageAssets.open("daily/imge.json");
                    if (imageInput != null) {
                        ByteArrayOutputStream imageOutput = new ByteArrayOutputStream();
                        try {
                            imageOutput.write(Coroutines.readBytes(imageInput));
                        } finally {
                            imageInput.close();
                        }
                        String imageJson = imageOutput.toString();
                        Checks.checkNotNullExpressionValue(imageJson, "ByteArrayOutputStream().\u2026 toString()\n            }");
                        Type imageListType = (new ImageListType()).type;
                        Object parsedImages = (new JsonDecoder()).fromJson(imageJson, imageListType);
                        Checks.checkNotNullExpressionValue(parsedImages, "Gson().fromJson(string, listType)");
                        this.imageUrls = (ArrayList)parsedImages;
                    }
                }
            }

            TextView textView = this.dateText;
            if (textView == null) {
                Checks.throwUninitializedProperty("tvDate");
                throw null;
            }

            // The date comes from the current time, formatted with a four-digit year and two-digit
            // month and day joined by hyphens.
            String text = (new SimpleDateFormat("yyyy-MM-dd")).format(System.currentTimeMillis());
            Checks.checkNotNullExpressionValue(text, "SimpleDateFormat(\"yyyy-M\u2026stem.currentTimeMillis())");
            textView.setText(text);
            // With no sentences, the slogan view keeps the text it already has.
            if (!this.sentences.isEmpty()) {
                textView = this.sloganText;
                if (textView == null) {
                    Checks.throwUninitializedProperty("tvSlogan");
                    throw null;
                }

                // A new element is picked on each W call, so the slogan can differ each time the
                // view is built.
                text = CollectionExtensions.random(this.sentences, RandomSource.DEFAULT);
                textView.setText(text);
            }

            // The background is loaded only when at least one URL was read.
            if (!this.imageUrls.isEmpty()) {
                ImageView backgroundView = this.backgroundImage;
                if (backgroundView == null) {
                    Checks.throwUninitializedProperty("ivBackground");
                    throw null;
                }

                text = CollectionExtensions.random(this.imageUrls, RandomSource.DEFAULT);
                // The request is built from the image view's own context, and the chosen string is
                // loaded into that view.
                i_2 requestManager = b_2.d(backgroundView.getContext());
                requestManager.o(text).D(backgroundView);
            }

            TextView shareView = this.shareText;
            if (shareView == null) {
                Checks.throwUninitializedProperty("tvShare");
                throw null;
            }

            shareView.setOnClickListener(new MemoryEndClickListener(this));
            DailyAttendanceViewModel model = this.viewModel;
            if (model == null) {
                Checks.throwUninitializedProperty("viewModel");
                throw null;
            }

            // The observer is attached before the load below is launched.
            model.data.f(this.C(), new ViewModelObserver(this));
            model = this.viewModel;
            if (model == null) {
                Checks.throwUninitializedProperty("viewModel");
                throw null;
            }

            Coroutines.launch(ViewModelScopes.viewModelScope(model), null, 0, new LoadAttendanceTask(model, null), 3, null);
        } catch (Throwable undeclared$) {
            // Any Throwable, including the IOException from open, leaves W as the same object
            // without being wrapped.
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    public void K(Bundle bundle) {
        super.K(bundle);
        // The view model is fetched here, so K must run before W reads viewModel.
        h0_2 model = (new i0_2(this)).a(DailyAttendanceViewModel.class);
        Checks.checkNotNullExpressionValue(model, "ViewModelProvider(this).…nceViewModel::class.java)");
        this.viewModel = (DailyAttendanceViewModel)model;
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // The root is inflated without attaching it to group, and each lookup is null-checked
        // before its cast.
        View root = inflater.inflate(2131492969, group, false);
        View found = root.findViewById(cn.rendanix.app.R.id.container_cover);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.container_cover)");
        this.coverContainer = (FrameLayout)found;
        found = root.findViewById(cn.rendanix.app.R.id.iv_background);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.iv_background)");
        this.backgroundImage = (CoverImageView)found;
        found = root.findViewById(cn.rendanix.app.R.id.tv_review_num);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.tv_review_num)");
        this.reviewNumText = (TextView)found;
        found = root.findViewById(cn.rendanix.app.R.id.tv_study_num);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.tv_study_num)");
        this.studyNumText = (TextView)found;
        found = root.findViewById(cn.rendanix.app.R.id.tv_slogan);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.tv_slogan)");
        this.sloganText = (TextView)found;
        found = root.findViewById(cn.rendanix.app.R.id.tv_date);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.tv_date)");
        this.dateText = (TextView)found;
        found = root.findViewById(cn.rendanix.app.R.id.tv_share);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.tv_share)");
        this.shareText = (TextView)found;
        return root;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original object is thrown as
        // it is. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...), and the method never returns.
        throw (T) thrown;
    }
}
