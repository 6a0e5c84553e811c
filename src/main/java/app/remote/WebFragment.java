package app.remote;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.browser.listener.DownloadListener;
import browser.BackKeyListener;
import browser.CardWebViewClient;

import com.google.android.material.datepicker.d_2;

public final class WebFragment extends y_2 {
    public static final int DEFAULT_TYPE;
    public WebView webView;
    public WebSettings webSettings;
    /**
     * Default address, used when there are no arguments or they lack a "url" entry.
     */
    public String url = "https://www.baidu.com/";

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void I(View view) {
        // Cast to WebView, so the view under this id must be a WebView or a ClassCastException
        // follows.
        WebView webView = (WebView) e_2.k(view, "view", 2131297438, "view.findViewById(R.id.web_view)");
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        d_2.n(settings, "webView.settings");
        this.webSettings = settings;
        settings.setJavaScriptEnabled(true);
        WebSettings webSettings = this.webSettings;
        if (webSettings == null) {
            d_2.f0("webSettings");
            throw null;
        }
        // Pages loaded over HTTPS may not pull in plain HTTP sub-resources; those are blocked
        // rather than loaded.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            d_2.f0("webView");
            throw null;
        }
        int i = 1;
        // The same value 1 goes to CardWebViewClient here and to BackKeyListener below; the
        // download listener gets 2.
        webView2.setWebViewClient(new CardWebViewClient(i));
        WebView webView3 = this.webView;
        if (webView3 == null) {
            d_2.f0("webView");
            throw null;
        }
        webView3.setWebChromeClient(new TitleChromeClient());
        WebView webView4 = this.webView;
        if (webView4 == null) {
            d_2.f0("webView");
            throw null;
        }
        webView4.setDownloadListener(new DownloadListener(2, this));
        WebView webView5 = this.webView;
        if (webView5 == null) {
            d_2.f0("webView");
            throw null;
        }
        webView5.setOnKeyListener(new BackKeyListener(i, this));
        WebView webView6 = this.webView;
        if (webView6 != null) {
            webView6.loadUrl(this.url);
        } else {
            d_2.f0("webView");
            throw null;
        }
    }

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        BaseBundle baseBundle = this.m;
        if (baseBundle != null) {
            // A missing key yields the default, so url is not null after this; if this.m is null,
            // the field keeps its initializer.
            String string = baseBundle.getString("url", "https://www.baidu.com/");
            d_2.n(string, "getString(\"url\", \"https://www.baidu.com/\")");
            this.url = string;
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        d_2.o(inflater, "inflater");
        // Passing false leaves attaching the inflated view to container to the caller.
        View inflate = inflater.inflate(2131493194, container, false);
        return inflate;
    }
}
