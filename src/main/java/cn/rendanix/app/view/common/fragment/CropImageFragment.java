/*
 * Loads an image from a Uri into a CropImageView and sets the view's focus frame to a chosen
 * aspect ratio. K reads the Uri, the two ratio values, the expected size and the rectangle flag
 * from the Bundle in k. Any key that is missing keeps its constructor default. L inflates the
 * layout and keeps the crop view and the save button. W then loads the image, applies the ratio
 * and attaches the save listener. W throws through Checks.throwUninitializedProperty if uri was
 * never set or if L has not run.
 */
package cn.rendanix.app.view.common.fragment;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import cn.rendanix.app.widget.CropImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;

import intrinsics.Checks;

import listeners.MemoryEndClickListener;

public final class CropImageFragment extends n_2 {
    public static final int NONE;

    /**
     * Has no default, so W throws if ARG_URI was absent or null.
     */
    public Uri uri;

    /**
     * The ratio defaults to 1:1, which leaves the focus frame unchanged in W.
     */
    public int focusWidthRatio;

    public int focusHeightRatio;

    public int expectHeight;

    public int expectWidth;

    public boolean saveRectangle;
    public CropImageView cropImageView;
    public TextView saveButton;

    static {
        NONE = 0;
    }

    public CropImageFragment() {
        this.focusWidthRatio = 1;
        this.focusHeightRatio = 1;
        this.expectHeight = 250;
        this.expectWidth = 250;
        this.saveRectangle = true;
    }

    @Override
    public void K(Bundle bundle) {
        super.K(bundle);
        Bundle arguments = this.k;
        if (arguments != null) {
            // A null value leaves uri as it was rather than clearing it.
            Uri parcelable = (Uri)arguments.getParcelable("ARG_URI");
            if (parcelable != null) {
                this.uri = parcelable;
            }

            // Each read passes the current field as its default, so an absent key keeps the
            // constructor value, e.g. 250 for expectHeight.
            this.focusHeightRatio = arguments.getInt("ARG_FOCUS_HEIGHT_RATIO", this.focusHeightRatio);
            this.focusWidthRatio = arguments.getInt("ARG_FOCUS_WIDTH_RATIO", this.focusWidthRatio);
            this.expectHeight = arguments.getInt("ARG_EXPECT_HEIGHT", this.expectHeight);
            this.expectWidth = arguments.getInt("ARG_EXPECT_WIDTH", this.expectWidth);
            this.saveRectangle = arguments.getBoolean("ARG_IS_SAVE_RECTANGLE", this.saveRectangle);
        }

    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131492967, group, false);
        View found = root.findViewById(cn.rendanix.app.R.id.crop_image_view);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.crop_image_view)");
        this.cropImageView = (CropImageView)found;
        found = root.findViewById(cn.rendanix.app.R.id.tv_save);
        Checks.checkNotNullExpressionValue(found, "findViewById(R.id.tv_save)");
        this.saveButton = (TextView)found;
        return root;
    }

    @Override
    public void W(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        i_2 requestManager = b_2.d(this.e0());
        Uri imageUri = this.uri;
        if (imageUri == null) {
            Checks.throwUninitializedProperty("uri");
            throw null;
        } else {
            // imageUri is given to a request built from e0(), and the loaded result is bound to
            // cropImageView.
            com.bumptech.glide.h_2<Drawable> requestBuilder = requestManager.l().E(imageUri);
            CropImageView imageView = this.cropImageView;
            if (imageView == null) {
                Checks.throwUninitializedProperty("cropImageView");
                throw null;
            } else {
                requestBuilder.D(imageView);
                imageView = this.cropImageView;
                if (imageView == null) {
                    Checks.throwUninitializedProperty("cropImageView");
                    throw null;
                } else {
                    int widthRatio = this.focusWidthRatio;
                    int heightRatio = this.focusHeightRatio;
                    // The ratios are stored on the view before one focus side is scaled.
                    imageView.widthRatio = widthRatio;
                    imageView.heightRatio = heightRatio;
                    // Shrink the focus frame to match the requested aspect ratio.
                    if (heightRatio > widthRatio) {
                        // Only the width shrinks when the frame is taller than wide: with ratio
                        // 3:4 and focusWidth 400, the width becomes 400*3/4 = 300 and focusHeight
                        // is kept.
                        imageView.focusWidth = imageView.focusWidth * widthRatio / heightRatio;
                    } else {
                        // Here ratios 16:9 turn a focusHeight of 320 into 320*9/16 = 180, and
                        // equal ratios leave it unchanged. Multiplying first keeps integer
                        // precision, and two zero ratios reach this branch and throw
                        // ArithmeticException.
                        imageView.focusHeight = imageView.focusHeight * heightRatio / widthRatio;
                    }

                    // Called only after the ratio fields and the scaled side are set.
                    imageView.updateFocus();
                    TextView saveView = this.saveButton;
                    if (saveView == null) {
                        Checks.throwUninitializedProperty("tvSave");
                        throw null;
                    } else {
                        // The save button's listener holds this fragment.
                        saveView.setOnClickListener(new MemoryEndClickListener(this));
                    }
                }
            }
        }
    }

}
