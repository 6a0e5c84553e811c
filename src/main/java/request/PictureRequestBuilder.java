package request;

import android.content.Context;

import image.request.RequestBuilder;

/** The picture request builder of the book screens. */
public final class PictureRequestBuilder extends RequestBuilder {
    public PictureRequestBuilder(Context context) {
        super(context);
    }
}
