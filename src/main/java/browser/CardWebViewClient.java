/*
 * A WebViewClient whose behaviour depends on kind. With 0 it injects a bundled script into each
 * page as loading starts, and it answers requests whose URL contains "rendanix" from the app's
 * assets. With any other value it only defers to the base class. Both kinds load every navigated
 * URL in the same WebView.
 */
package browser;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

import app.card.EmptyStringCallback;
import kotlin.io.TextStreamsKt;
import text.StringUtils;

public final class CardWebViewClient extends WebViewClient {
    /**
     * 0 turns on script injection and asset serving; every other value gives plain base-class
     * behaviour.
     */
    public final int kind;

    public CardWebViewClient(int type) {
        this.kind = type;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // Both branches only call the base method, so the kind makes no difference when a page
        // finishes.
        switch (this.kind) {
            case 0: {
                super.onPageFinished(webView, url);
                return;
            }
            default: {
                super.onPageFinished(webView, url);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0: {
                super.onPageStarted(webView, url, bitmap);
                // The script asset is read again on every page start, on the calling thread; a
                // missing or unreadable asset throws from readAssetText instead of skipping
                // injection.
                if (webView != null) {
                    Context context = webView.getContext();
                    webView.evaluateJavascript("javascript:".concat(readAssetText(context, "html/js/inject.js")), new EmptyStringCallback());
                }
                return;
            }
            default: {
                break;
            }
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0: {
                // A null request becomes the string "null", which has no "rendanix", so it falls
                // through.
                String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                if (StringUtils.contains(url, "rendanix")) {
                    // Serve the script from the bundled assets instead of the network.
                    String assetPath = StringUtils.replace(url, "https://b.bdstatic.com/rendanix/", "html/");
                    if (webView != null) {
                        Context context = webView.getContext();
                        if (context != null) {
                            AssetManager assets = context.getAssets();
                            if (assets != null) {
                                InputStream stream;
                                try {
                                    stream = assets.open(assetPath);
                                } catch (IOException e) {
                                    // Not a bundled asset: let the WebView load it normally.
                                    stream = null;
                                }
                                if (stream != null) {
                                    // Every hit is served as JavaScript in UTF-8, whatever the
                                    // asset's extension.
                                    return new WebResourceResponse("text/javascript", "UTF-8", stream);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Any request not served from assets, which includes every request when kind is not 0,
        // gets the base answer, and the WebView then loads it normally.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            case 0: {
                // Returning true after loading the URL here keeps every link inside this WebView
                // and out of other apps; both kinds behave the same.
                webView.loadUrl(url);
                return true;
            }
            default: {
                webView.loadUrl(url);
                return true;
            }
        }
    }

    /** The text of a bundled asset. */
    private static String readAssetText(Context context, String path) {
        // try-with-resources closes the asset stream whether or not reading succeeds, and the
        // bytes are decoded as UTF-8.
        try (InputStream stream = context.getAssets().open(path)) {
            return TextStreamsKt.readText(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so it propagates out of onPageStarted instead
            // of being ignored.
            throw new RuntimeException(e);
        }
    }
}
