package request;

import android.content.Context;
import android.graphics.drawable.Drawable;

import image.PictureRequest;
import image.request.RequestBuilder;

/** The picture request builder of the account screens and banner pages. */
public final class ImageRequestBuilder extends RequestBuilder {
    /** How the picture is fitted (the builder's mode). */
    public int scale;
    /** Shown until the picture is decoded; a failed load leaves it (or error) in place. */
    public int placeholderResId;
    public Drawable placeholder;
    public int errorResId;
    public Drawable error;
    public Object listener;

    public ImageRequestBuilder(Context context) {
        super(context);
    }

    @Override
    public PictureRequest build() {
        if (scale != 0) {
            mode = scale;
        }
        if (target != null) {
            if (placeholder != null) {
                target.setImageDrawable(placeholder);
            } else if (placeholderResId != 0) {
                target.setImageResource(placeholderResId);
            } else if (error != null) {
                target.setImageDrawable(error);
            } else if (errorResId != 0) {
                target.setImageResource(errorResId);
            }
        }
        return super.build();
    }
}
