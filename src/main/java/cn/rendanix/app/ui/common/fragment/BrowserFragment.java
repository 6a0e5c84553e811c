package cn.rendanix.app.ui.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.y_2;

import app.browser.listener.BrowserChromeClient;
import app.browser.listener.BrowserDownloadListener;

import browser.BackKeyListener;
import browser.BrowserClickListener;
import browser.BrowserLongClickListener;
import browser.CardWebViewClient;

import cn.rendanix.app.R;

import com.google.android.material.datepicker.d_2;

public final class BrowserFragment extends y_2 {
    public static final int defaultValue = 0;
    /**
     * This default is used when there are no arguments or the URL entry is missing or null.
     */
    public String url = "https://www.baidu.com/";
    public ImageView ivBack;
    public ImageView ivMore;
    public WebView webView;
    public WebSettings webSettings;
    public TextView tvTitle;

    @Override
    public final void I(final View view) {

        this.ivBack = (ImageView) e_2.k(view, "view", R.id.iv_back, "view.findViewById(R.id.iv_back)");
        View findViewById = view.findViewById(R.id.iv_favicon);
        d_2.n(findViewById, "view.findViewById(R.id.iv_favicon)");
        // The favicon view is looked up only into a local variable, and nothing else in this class
        // uses it.
        ImageView ivFavicon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        d_2.n(findViewById2, "view.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_more);
        d_2.n(findViewById3, "view.findViewById(R.id.iv_more)");
        this.ivMore = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.web_view);
        d_2.n(findViewById4, "view.findViewById(R.id.web_view)");
        this.webView = (WebView) findViewById4;
        ImageView imageView = this.ivBack;
        if (imageView != null) {
            // The back button gets a long-click listener plus, just below, a click listener built
            // with 0. The more button uses the same click-listener class built with 1.
            imageView.setOnLongClickListener(new BrowserLongClickListener(this));

            ImageView imageView2 = this.ivBack;
            if (imageView2 != null) {
                imageView2.setOnClickListener(new BrowserClickListener(this, 0));

                ImageView imageView3 = this.ivMore;
                if (imageView3 != null) {
                    imageView3.setOnClickListener(new BrowserClickListener(this, 1));

                    WebView webView = this.webView;
                    if (webView != null) {
                        // The settings are stored in webSettings. The nested checks after this
                        // re-read the fields each time and end in throw null with the field's name
                        // when one is null.
                        WebSettings settings = webView.getSettings();
                        d_2.n(settings, "webView.settings");
                        this.webSettings = settings;
                        // JavaScript is turned on before any page loads, so it applies from the
                        // first load of url.
                        settings.setJavaScriptEnabled(true);
                        WebSettings webSettings = this.webSettings;
                        if (webSettings != null) {
                            // MIXED_CONTENT_NEVER_ALLOW makes the WebView refuse plain-HTTP
                            // subresources inside an HTTPS page.
                            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

                            WebView webView2 = this.webView;
                            if (webView2 != null) {
                                // All clients and listeners are installed before loadUrl, so the
                                // first page's callbacks already reach them.
                                webView2.setWebViewClient(new CardWebViewClient(0));

                                WebView webView3 = this.webView;
                                if (webView3 != null) {
                                    webView3.setWebChromeClient(new BrowserChromeClient(1, this));

                                    WebView webView4 = this.webView;
                                    if (webView4 != null) {
                                        webView4.setDownloadListener(new BrowserDownloadListener(1, this));
                                        WebView webView5 = this.webView;
                                        if (webView5 != null) {
                                            // The key listener is attached to the WebView itself,
                                            // so it only receives key events while the WebView has
                                            // focus.
                                            webView5.setOnKeyListener(new BackKeyListener(0, this));
                                            WebView webView6 = this.webView;
                                            if (webView6 != null) {
                                                webView6.loadUrl(this.url);
                                                return;
                                            } else {
                                                d_2.f0("webView");
                                                throw null;
                                            }
                                        } else {
                                            d_2.f0("webView");
                                            throw null;
                                        }
                                    } else {
                                        d_2.f0("webView");
                                        throw null;
                                    }
                                } else {
                                    d_2.f0("webView");
                                    throw null;
                                }
                            } else {
                                d_2.f0("webView");
                                throw null;
                            }
                        } else {
                            d_2.f0("webSettings");
                            throw null;
                        }
                    } else {
                        d_2.f0("webView");
                        throw null;
                    }
                } else {
                    d_2.f0("ivMore");
                    throw null;
                }
            } else {
                d_2.f0("ivBack");
                throw null;
            }
        } else {
            d_2.f0("ivBack");
            throw null;
        }
    }

    @Override
    public final void x(final Bundle bundle) {
        super.x(bundle);
        Bundle arguments = this.m;
        if (arguments != null) {
            String string = arguments.getString("URL");
            // A null string leaves the default in place instead of storing null.
            if (string != null) {
                url = string;
            }
        }
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        d_2.o(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }
}
