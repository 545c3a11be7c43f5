package com.tencent.smtt.sdk;

/** Stand-in for the Tencent X5 WebView (TBS) (not served by a registry): only what the app calls. */
public class WebViewClient {

}
