/*
 * Displays a web page whose URL and title arrive as intent extras, and loads it with an
 * authentication header taken from the app's user config. toThisActivity and backToThisActivity
 * build the intent. initView reads the intent and hands the URL to initWebView, which loads the
 * page and configures the WebView. When the passed title is an empty string, the page's own title
 * fills the title bar.
 */
package com.galsalia.math.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galsalia.math.R;
import com.galsalia.math.app.App;
import com.galsalia.math.common.mvp.view.act.BaseActivity;
import com.galsalia.math.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity {
    public static final String WEB_URL = "url";
    public static final String TITLE = "title";
    @BindView(R.id.wv_web_view)
    WebView wvWebView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Title from the intent; an empty string, unlike null, lets the page title replace it.
     */
    private String system_title;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        system_title = getIntent().getStringExtra(TITLE);
        String url = getIntent().getStringExtra(WEB_URL);
        titleBar.setBarTitle(system_title);
        Log.i("Url", url);
        initWebView(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setBackOnClickListener(this::finish);
    }

    private void initWebView(String uri) {
        Map<String, String> extraHeaders = new HashMap<>();
        // The header value comes from the stored user config and is sent with this load of the
        // URL.
        extraHeaders.put("authentication", App.getInstance().getUserConfig().getAuthentication());
        wvWebView.loadUrl(uri, extraHeaders);

        wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时不加载
            }
        });
        wvWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = wvWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, HTTP resources inside an HTTPS page are blocked; older versions keep
            // the WebView default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // This client replaces the plain WebChromeClient set above. Example: a TITLE extra of ""
        // shows the page's own title, while a null extra or any non-empty title keeps the bar as
        // set in initView.
        wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && system_title != null && system_title.length() == 0) {
                    titleBar.setBarTitle(title);
                }
            }
        });
//  webview 配置
        webSettings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network rather than from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
    }

    public static void toThisActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(WEB_URL, url);
        activity.startActivity(intent);
    }

    public static void backToThisActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(WEB_URL, url);
        // CLEAR_TOP with SINGLE_TOP reuses an existing WebViewActivity on the back stack, removing
        // the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view;
    }
}
