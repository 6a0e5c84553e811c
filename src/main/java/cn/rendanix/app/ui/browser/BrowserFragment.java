package cn.rendanix.app.ui.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import blur.BitmapBlurUtils;

import browser.BrowserDownloadListener;
import browser.BrowserJsInterface;
import app.browser.listener.BrowserKeyListener;
import browser.BrowserWebChromeClient;
import browser.BrowserWebViewClient;

import com.google.android.material.datepicker.d_2;

public final class BrowserFragment extends y_2 {
   /**
    * Default start address. It stays in use when there is no arguments bundle or the bundle has no
    * "url" entry.
    */
   public String homeUrl = "https://www.baidu.com/";
   public View rootView;
   public WebView webView;
   public LinearLayout screenA;
   public LinearLayout screenB;
   public FrameLayout toolbarA;
   public TextView titleText;
   public FrameLayout toolbarB;
   public EditText titleEdit;
   public TextView cancelText;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.m;
      if (arguments != null) {
         // getString with a default returns the fallback when the key is absent or mapped to null.
         // In that case homeUrl ends up as the same default address.
         String url = arguments.getString("url", "https://www.baidu.com/");
         d_2.n(url, "getString(\"url\", \"https://www.baidu.com/\")");
         this.homeUrl = url;
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      d_2.o(inflater, "inflater");
      View view = this.rootView;
      // Inflate once and reuse the same view afterwards
      if (this.rootView == null) {
         // After the first call the cached root is returned as is. The container passed on later
         // calls is then ignored, and the same WebView object is reused.
         view = inflater.inflate(2131493196, container, false);
         View found = view.findViewById(2131297438);
         d_2.n(found, "findViewById(R.id.web_view)");
         this.webView = (WebView)found;
         found = view.findViewById(2131297090);
         d_2.n(found, "findViewById(R.id.screen_a)");
         this.screenA = (LinearLayout)found;
         found = view.findViewById(2131297243);
         d_2.n(found, "findViewById(R.id.toolbar_a)");
         this.toolbarA = (FrameLayout)found;
         found = view.findViewById(2131297405);
         d_2.n(found, "findViewById(R.id.tv_title)");
         this.titleText = (TextView)found;
         found = view.findViewById(2131297091);
         d_2.n(found, "findViewById(R.id.screen_b)");
         this.screenB = (LinearLayout)found;
         found = view.findViewById(2131296581);
         d_2.n(found, "findViewById(R.id.et_title)");
         this.titleEdit = (EditText)found;
         found = view.findViewById(2131297281);
         d_2.n(found, "findViewById(R.id.tv_cancel)");
         this.cancelText = (TextView)found;
         found = view.findViewById(2131297244);
         d_2.n(found, "findViewById(R.id.toolbar_b)");
         this.toolbarB = (FrameLayout)found;
         // The cache is set last, so it is only filled once every child field has been found.
         this.rootView = view;
      }

      return view;
   }

    @Override
   public final void I(View view) {
      d_2.o(view, "view");
      FrameLayout toolbar = this.toolbarA;
      if (this.toolbarA == null) {
         d_2.f0("toolbarA");
      }

      // Both toolbars go through the same BitmapBlurUtils.setupToolbar call.
      BitmapBlurUtils.setupToolbar(toolbar);
      toolbar = this.toolbarB;
      if (this.toolbarB == null) {
         d_2.f0("toolbarB");
      }

      BitmapBlurUtils.setupToolbar(toolbar);
      WebView web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // JavaScript together with DOM storage, enabled below, lets script-driven pages run and use
      // localStorage and sessionStorage.
      web.getSettings().setJavaScriptEnabled(true);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // A page loaded over HTTPS cannot load HTTP subresources under this mode.
      web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // setSupportZoom alone does not enable gestures. setBuiltInZoomControls below turns on the
      // built-in pinch zoom.
      web.getSettings().setSupportZoom(true);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      web.getSettings().setBuiltInZoomControls(true);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      web.getSettings().setDomStorageEnabled(true);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      web.requestFocus();
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // The wide viewport combined with overview mode lays a page out at its declared viewport
      // width. It then zooms out so the full width fits on screen.
      web.getSettings().setUseWideViewPort(true);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      web.getSettings().setLoadWithOverviewMode(true);
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // Page scripts can reach the BrowserJsInterface built from N() under the name App, as
      // window.App, in any page loaded into this WebView.
      web.addJavascriptInterface(new BrowserJsInterface(this.N()), "App");
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // Both clients are set before loadUrl, so the first navigation already passes through them.
      web.setWebViewClient((WebViewClient)(new BrowserWebViewClient(this)));
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      web.setWebChromeClient((WebChromeClient)(new BrowserWebChromeClient(0, this)));
      TextView textView = this.titleText;
      if (this.titleText == null) {
         d_2.f0("tvTitle");
      }

      // The title text takes BrowserClickListener with 0 and cancel takes it with 1. The title
      // edit field and the WebView share BrowserKeyListener with 0 and 1 respectively.
      textView.setOnClickListener((OnClickListener)(new BrowserClickListener(this, 0)));
      textView = this.cancelText;
      if (this.cancelText == null) {
         d_2.f0("tvCancel");
      }

      textView.setOnClickListener((OnClickListener)(new BrowserClickListener(this, 1)));
      EditText editText = this.titleEdit;
      if (this.titleEdit == null) {
         d_2.f0("etTitle");
      }

      editText.setOnKeyListener((OnKeyListener)(new BrowserKeyListener(this, 0)));
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // Without a DownloadListener the WebView does nothing when a page starts a download. This
      // routes downloads to BrowserDownloadListener.
      web.setDownloadListener((DownloadListener)(new BrowserDownloadListener(0, this)));
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      web.setOnKeyListener((OnKeyListener)(new BrowserKeyListener(this, 1)));
      web = this.webView;
      if (this.webView == null) {
         d_2.f0("webView");
      }

      // Loading happens last, so every setting and handler above applies to the first page.
      web.loadUrl(this.homeUrl);
   }

   public static final int defaultMode = 0;
}
