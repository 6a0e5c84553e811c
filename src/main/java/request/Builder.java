package request;

import android.content.Context;

import image.request.RequestBuilder;

/** The picture request builder of the new-book screen. */
public final class Builder extends RequestBuilder {
    public Builder(Context context) {
        super(context);
    }
}
