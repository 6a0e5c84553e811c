package cn.rendanix.app.ui.common.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.widget.CropImageView;

import com.google.android.material.datepicker.d_2;

import imaging.Images;

import app.book.ActionClickListener;

import loader.PictureLoader;

import request.ImageRequestBuilder;

public final class CropImageFragment extends y_2 {
    public Uri uri;
    public int focusWidthRatio = 1;
    public int focusHeightRatio = 1;
    public int expectWidth = 250;
    public int expectHeight = 250;
    public boolean isSaveRectangle = true;
    public CropImageView cropImageView;
    public TextView tvSave;

    // Static
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void I(View view) {
        d_2.o(view, "view");

        // The request targets cropImageView itself, so the image goes into the same view whose
        // focus frame is resized below; with no URI argument, data is null.
        PictureLoader imageLoader = Images.loader(cropImageView.getContext());
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(cropImageView.getContext());
        requestBuilder.data = uri;
        requestBuilder.target(cropImageView);
        imageLoader.enqueue(requestBuilder.build());

        // Apply the focus ratio and shrink the focus frame so it matches that ratio
        cropImageView.ratioWidth = focusWidthRatio;
        cropImageView.ratioHeight = focusHeightRatio;
        // Only one side shrinks, and the side with the larger ratio part keeps its full length.
        // For ratio 3:4 with focusWidth 400, the width becomes 400*3/4 = 300; multiplying before
        // dividing keeps integer precision. A 1:1 ratio takes the else branch and leaves the
        // height unchanged. Ratios must be positive, because two zero ratios take the else branch
        // and divide by zero.
        if (focusHeightRatio > focusWidthRatio) {
            cropImageView.focusWidth = cropImageView.focusWidth * focusWidthRatio / focusHeightRatio;
        } else {
            cropImageView.focusHeight = cropImageView.focusHeight * focusHeightRatio / focusWidthRatio;
        }
        cropImageView.updateFocus();

        tvSave.setOnClickListener(new ActionClickListener(20, this));
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);

        // 获取参数
        final Bundle args = this.m;
        if (args != null) {
            Uri parcelable = args.getParcelable("URI");
            if (parcelable != null) {
                uri = parcelable;
            }

            // Each getInt falls back to the field's current value, so a missing key keeps the
            // default set at the field.
            focusHeightRatio = args.getInt("FOCUS_HEIGHT_RATIO", focusHeightRatio);
            focusWidthRatio = args.getInt("FOCUS_WIDTH_RATIO", focusWidthRatio);

            expectHeight = args.getInt("EXPECT_HEIGHT", expectHeight);
            expectWidth = args.getInt("EXPECT_WIDTH", expectWidth);

            isSaveRectangle = args.getBoolean("ARG_IS_SAVE_RECTANGLE", isSaveRectangle);
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        d_2.o(layoutInflater, "inflater");

        View rootView = layoutInflater.inflate(2131492989, viewGroup, false);
        View $cropImageView = rootView.findViewById(R.id.crop_image_view);
        d_2.n($cropImageView, "findViewById(R.id.crop_image_view)");
        cropImageView = (CropImageView) $cropImageView;
        View $tvSave = rootView.findViewById(R.id.tv_save);
        d_2.n($tvSave, "findViewById(R.id.tv_save)");
        tvSave = (TextView) $tvSave;
        return rootView;
    }
}
