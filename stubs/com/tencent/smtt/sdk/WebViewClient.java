package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/** Stand-in for the Tencent X5 WebView (TBS, not served by a registry): the page callbacks. */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
