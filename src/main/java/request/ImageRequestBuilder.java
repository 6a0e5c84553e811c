package request;

import android.content.Context;

import image.request.RequestBuilder;

/** The picture request builder of the account screens. */
public final class ImageRequestBuilder extends RequestBuilder {
    public ImageRequestBuilder(Context context) {
        super(context);
    }
}
