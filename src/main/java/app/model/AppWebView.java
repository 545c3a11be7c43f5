package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the app's pages, with JavaScript on.
 */
public class AppWebView extends WebView {

    public AppWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
