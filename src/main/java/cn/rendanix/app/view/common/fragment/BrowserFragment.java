/*
 * Hosts an in-app web page: onCreate takes the address from the ARG_URL argument or keeps a
 * built-in default, and onViewCreated wires the toolbar, title and WebView and then loads that
 * address. Because onCreate runs before onViewCreated, the url read from the arguments is the one
 * that gets loaded. The WebView gets JavaScript, a page client, a chrome client, a download
 * listener and a key listener. Every one except the page client receives this fragment, so they
 * can reach its public fields such as tvTitle and webView.
 */
package cn.rendanix.app.view.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.R;

import h.a.a.a.d.b.BrowserChromeClient;
import h.a.a.a.d.b.BrowserDownloadListener;
import h.a.a.a.d.b.BrowserKeyListener;
import h.a.a.a.d.b.BrowserWebViewClient;

import p0.a.a.a.ViewHelper;

public final class BrowserFragment extends Fragment {
    /**
     * Replaced only when the arguments carry a non-null ARG_URL string; a missing bundle or key
     * keeps this default.
     */
    public String url = "https://www.baidu.com/";
    public WebView webView;
    public WebSettings webSettings;
    public FrameLayout toolbar;
    public TextView tvTitle;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("ARG_URL");
            if (string != null) {
                url = string;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.toolbar = (FrameLayout) ViewHelper.findView(view, "view", R.id.toolbar, "findViewById(R.id.toolbar)");
        View findViewById = view.findViewById(R.id.tv_title);
        tvTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.web_view);
        webView = (WebView) findViewById2;
        Context context = getContext();
        FrameLayout frameLayout = this.toolbar;
        // Push the toolbar content below the status bar
        if (context != null) {
            int statusBarHeight = ViewHelper.statusBarHeight(context.getResources(), "resources", "status_bar_height", "dimen", "android");
            // Only the top padding changes; left, right and bottom keep their layout values, and
            // with no attached context the toolbar keeps its layout padding.
            frameLayout.setPadding(frameLayout.getPaddingLeft(), statusBarHeight, frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
        }
        WebView webView2 = this.webView;
        WebSettings settings = webView2.getSettings();
        this.webSettings = settings;
        settings.setJavaScriptEnabled(true);
        WebSettings webSettings = this.webSettings;
        // An HTTPS page may not load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView2.setWebViewClient(new BrowserWebViewClient());
        webView2.setWebChromeClient(new BrowserChromeClient(this));
        webView2.setDownloadListener(new BrowserDownloadListener(this));
        webView2.setOnKeyListener(new BrowserKeyListener(this));
        // Loaded last, after every listener and client is attached, so events from the first page
        // already reach them.
        webView2.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }
}
