package com.tencent.smtt.sdk;

/** Stand-in for the Tencent X5 WebView (TBS) (not served by a registry): only what the app calls. */
public class WebView extends android.webkit.WebView {

    public WebView(android.content.Context context) {
        super(context);
    }

    public WebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
