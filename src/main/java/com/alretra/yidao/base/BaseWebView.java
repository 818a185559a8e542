/*
 * Sets up the subclass's WebView once in initView: it turns on JavaScript and DOM storage and
 * exposes the activity itself to page script. The back key steps back through page history before
 * it closes the screen.
 */
package com.alretra.yidao.base;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页界面：子类在initView中先取得binding再调super.initView，loadWebView返回页面的WebView。
 * 子类的@JavascriptInterface方法以"android"之名交给页面。
 */
public abstract class BaseWebView extends BaseActivity {

    public static final String JS_NAME = "android";

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        // Reached from BaseActivity.onCreate after the binding exists. This path has no null
        // check, so loadWebView must return a view here.
        WebView webView = loadWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 链接在本界面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(this, JS_NAME);
    }

    protected abstract WebView loadWebView();

    @Override
    public void onBackPressed() {
        WebView webView = loadWebView();
        // A null view, or one with no history, falls through to the normal back action.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
