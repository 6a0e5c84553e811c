package request;

import android.content.Context;
import android.graphics.drawable.Drawable;

import image.PictureRequest;
import image.request.RequestBuilder;

/** The picture request builder of the account screens and banner pages. */
public final class ImageRequestBuilder extends RequestBuilder {
    /** How the picture is fitted (the builder's mode). */
    public int scale;
    /** Handed to coil: shown until the picture is decoded, and the error ones when the load fails. */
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
        PictureRequest request = super.build();
        request.placeholderResId = placeholderResId;
        request.placeholder = placeholder;
        request.errorResId = errorResId;
        request.error = error;
        return request;
    }
}
