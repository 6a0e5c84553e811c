/*
 * Holds the settings for a request: a base URL, a headers map, and an optional application
 * context. The base URL is normalized in the constructor and the headers map is stored as passed.
 */
package net.rentarex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class RequestContext {
    public static final Object lock = new Object();
    public final String baseUrl;
    public final Map headers;
    public final Context context;

    public RequestContext(Drawable.Callback sender, String baseUrl, Map headers) {
        // Make sure a non-empty base path ends with a slash
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/')
            baseUrl += "/";
        // For example "img" becomes "img/", while "img/", an empty string or null is stored
        // unchanged.
        this.baseUrl = baseUrl;
        this.headers = headers;
        Context context = null;
        // The context is non-null only for a View sender. Using the application context means the
        // stored context does not keep the View's activity reachable.
        if (sender instanceof View)
            context = ((View) sender).getContext().getApplicationContext();
        this.context = context;
    }
}
