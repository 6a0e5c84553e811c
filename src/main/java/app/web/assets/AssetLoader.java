/*
 * Serves files packed under the app's "web" asset folder as NanoHTTPD responses. The AssetManager
 * is fetched once, in the static initializer, from AppProvider.getApp(), so the app object must
 * exist before this class is first used. loadAsset turns a request path into an asset path, opens
 * the asset, picks a MIME type from its extension and wraps the stream in a response. Any failure
 * leaves the method unchecked through sneakyThrow.
 */
package app.web.assets;

import android.content.res.AssetManager;

import androidx.activity.e_2;

import cn.rendanix.app.App;

import com.google.android.material.datepicker.d_2;

import java.io.File;
import java.io.InputStream;
import java.util.regex.Pattern;

import app.provider.AppProvider;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;

import text.StringUtils;

public abstract class AssetLoader {
    public static final String baseDir = "web";
    public static final AssetManager assets;

    static {
        App.lazyHolder.getClass();
        AssetManager manager = AppProvider.getApp().getAssets();
        d_2.n(manager, "App.instance.assets");
        assets = manager;
    }
    public static Response loadAsset(String path) {
        try {
            String mimeType;
            String joined = e_2.q(new StringBuilder(), baseDir, path);
            Pattern pattern = Pattern.compile("/+");
            d_2.n(pattern, "compile(pattern)");
            String separator = File.separator;
            d_2.n(separator, "separator");
            d_2.o(joined, "input");
            // Runs of slashes collapse to File.separator, so "web//css///a.css" becomes
            // "web/css/a.css" where the separator is "/".
            String assetPath = pattern.matcher(joined).replaceAll(separator);
            d_2.n(assetPath, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

            Response.Status status = Response.Status.OK;
            // The extension starts at the dot found by StringUtils.lastIndexOf, so it keeps the
            // dot: "web/app.js" gives ".js".
            String extension = assetPath.substring(StringUtils.lastIndexOf(assetPath, ".", 6));
            d_2.n(extension, "this as java.lang.String).substring(startIndex)");

            AssetManager manager = assets;
            // The asset is opened before the MIME type is chosen, so a missing file fails here
            // whatever its extension.
            InputStream stream = manager.open(assetPath);
            d_2.n(stream, "assetManager.open(path1)");
            if (StringUtils.endsWith(extension, ".html") || StringUtils.endsWith(extension, ".htm")) {
                mimeType = "text/html";
            } else {
                if (StringUtils.endsWith(extension, ".js")) {
                    mimeType = "text/javascript";
                } else {
                    if (StringUtils.endsWith(extension, ".css")) {
                        mimeType = "text/css";
                    } else {
                        if (StringUtils.endsWith(extension, ".ico")) {
                            mimeType = "image/x-icon";
                        } else {
                            // Any other extension also gets text/html, so ".png" is served as
                            // "text/html".
                            mimeType = "text/html";
                        }
                    }
                }
            }
            return NanoHTTPD.newFixedLengthResponse(status, mimeType, stream, -1L);
        } catch (Throwable throwable) {
            // Callers receive the original exception, such as an IOException from open, even
            // though loadAsset declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable propagates unchanged.
        throw (T) thrown;
    }
}
