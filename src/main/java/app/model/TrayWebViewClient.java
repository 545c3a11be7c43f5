package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rx.functions.Func1;

/**
 * The WebViewClient of the app's web screens. It tells a listener when a page starts, finishes
 * or fails, and lets the screen take over a link (urlLoader answers true for a URL the screen
 * handles itself, so the WebView does not load it).
 */
public class TrayWebViewClient extends WebViewClient {

    /** The empty page a web screen shows before and between its pages. */
    public static final String BLANK_URL = "about:blank";
    public static final String blankUrl = BLANK_URL;
    /** The page a web screen starts from; back from it leaves the screen. */
    public static final String ENTRY_URL = BLANK_URL;

    /** What a web screen hears of its pages. */
    public interface CaptchaLoaderListener {
        void onStart(String url);

        void onPageFinished(String url);

        void onReceivedError(int errorCode, String description, String failingUrl);
    }

    /** A listener that calls a failed load onError. */
    public interface WebListener extends CaptchaLoaderListener {
        void onError(int errorCode, String description, String failingUrl);

        @Override
        default void onReceivedError(int errorCode, String description, String failingUrl) {
            onError(errorCode, description, failingUrl);
        }
    }

    public interface Listener extends CaptchaLoaderListener {
    }

    public final Context context;
    private final Func1 urlLoader;
    /** The screen's listener. */
    public CaptchaLoaderListener captchaLoadListener;
    /** A second listener, for a view that shows the page inside a screen (the captcha). */
    public CaptchaLoaderListener listener;

    public TrayWebViewClient(Context context) {
        this(context, null);
    }

    public TrayWebViewClient(Context context, Func1 urlLoader) {
        this.context = context;
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (this.urlLoader != null && Boolean.TRUE.equals(this.urlLoader.call(url))) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.captchaLoadListener != null) {
            this.captchaLoadListener.onStart(url);
        }
        if (this.listener != null) {
            this.listener.onStart(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.captchaLoadListener != null) {
            this.captchaLoadListener.onPageFinished(url);
        }
        if (this.listener != null) {
            this.listener.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (this.captchaLoadListener != null) {
            this.captchaLoadListener.onReceivedError(errorCode, description, failingUrl);
        }
        if (this.listener != null) {
            this.listener.onReceivedError(errorCode, description, failingUrl);
        }
    }
}
