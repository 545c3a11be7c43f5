/*
 * Shows a web page inside a fragment. Its arguments carry the title, url and wide-viewport flag.
 * The constructor subscribes a bundle handler and a lifecycle callback. onPreCreateView reads the
 * arguments and createView finds the views by child position. onBundle sets the host activity's
 * title and calls loadUrl, and destroyWebView tears the web view down on DESTROY. Unlike the
 * activity version, it has no intercept or presenter hooks and builds its client directly.
 */
package com.p1.mobile.putong.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.Map;

import app.model.EventType2;
import app.model.ShareTarget2;
import app.model.TrayWebViewClient;
import app.model.VoidCallback2;
import app.model.WebViewBundleHandler;
import app.model.WebViewTagCallback;
import app.model.WebViewUrlFunction;

public class WebViewFrag extends PutongFrag {

    public ShareTarget2 webView;
    public ProgressBar progressBar;
    public FrameLayout errorView;
    public FrameLayout bottomBar;
    public ImageView bottomBarIcon;
    public FrameLayout webContainer;

    private String title;
    private String url;
    private boolean useWideViewPort;

    public VoidCallback2 loadCallback;

    public WebViewFrag() {
        // Both subscriptions are made in the constructor, so they exist before any lifecycle stage
        // runs.
        subscribeBundle(new WebViewBundleHandler(this));
        asObservable().subscribe(new WebViewTagCallback(this));
        loadCallback = null;
    }

    public Object getJsInterface() {
        // Null means loadUrl registers no bridge; a subclass returns an object to expose it as
        // "tantan".
        return null;
    }

    public TrayWebViewClient.CaptchaLoaderListener newWebListener() {
        return new TrayWebViewClient.CaptchaLoaderListener() {
            @Override
            public final void onStart(String url) {
            }

            @Override
            public final void onPageFinished(String clickUrl) {
                WebViewFrag.this.progressBar.setVisibility(View.GONE);
                // The title rule matches the activity version, but the title goes to the host
                // activity.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(webView.getTitle()) && !clickUrl.equals(TrayWebViewClient.BLANK_URL) && errorView.getVisibility() != View.VISIBLE) {
                    getHostActivity().setTitle(webView.getTitle());
                }
                if (loadCallback != null) {
                    loadCallback.call();
                }
            }

            @Override
            public final void onReceivedError(int errorCode, String description, String failingUrl) {

                // Once shown, the error view stays up and blocks later title updates, since
                // nothing here hides it.
                errorView.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        // Without arguments the url stays null, so loadUrl does nothing.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            url = getArguments().getString("url");
            useWideViewPort = getArguments().getBoolean("wideViewPort", false);
        }
    }

    public void loadUrl(Map<String, String> data) {
        if (!TextUtils.isEmpty(url)) {
            if (getJsInterface() != null) {
                webView.addJavascriptInterface(getJsInterface(), "tantan");
            }
            // Links the client takes over go through a function built on this fragment;
            // shouldOverrideUrl below has the matching shape.
            TrayWebViewClient webClient = new TrayWebViewClient(getHostActivity(), new WebViewUrlFunction(this));
            webClient.captchaLoadListener = newWebListener();
            if (useWideViewPort) {
                webView.getSettings().setUseWideViewPort(true);
            }
            webView.setWebViewClient(webClient);
            webView.setWebChromeClient(new WebChromeClient());
            // A non-null map is sent as extra HTTP request headers.
            if (data != null) {
                webView.loadUrl(url, data);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The same child order as the activity layout is required: web view, progress bar, error
        // view, bottom bar.
        View v = inflater.inflate(R.layout.frag_web_view, container, false);

        webContainer = (FrameLayout) v.findViewById(R.id.act_webview_container);
        webView = (ShareTarget2) ((ViewGroup) v).getChildAt(0);
        progressBar = (ProgressBar) ((ViewGroup) v).getChildAt(1);
        errorView = (FrameLayout) ((ViewGroup) v).getChildAt(2);
        bottomBar = (FrameLayout) ((ViewGroup) v).getChildAt(3);
        bottomBarIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(3)).getChildAt(0)).getChildAt(0);
        return v;
    }

    public static void onBundle(WebViewFrag myViewHolder, Bundle savedInstanceState) {
        // The host's title is left unchanged when no title was passed in.
        if (!TextUtils.isEmpty(myViewHolder.title)) {
            myViewHolder.getHostActivity().setTitle(myViewHolder.title);
        }
        myViewHolder.loadUrl(null);
    }

    public static void destroyWebView(WebViewFrag myViewHolder, EventType2 eventType) {
        if (eventType == EventType2.DESTROY && myViewHolder.webView != null) {
            myViewHolder.webView.removeAllViews();
            ((ViewGroup) myViewHolder.webView.getParent()).removeView(myViewHolder.webView);
            myViewHolder.webView.setTag(null);
            myViewHolder.webView.clearHistory();
            myViewHolder.webView.destroy();
            myViewHolder.webView = null;
        }
    }

    public static Boolean shouldOverrideUrl(WebViewFrag myViewHolder, String url) {
        // Only urls containing "exampleapp" are loaded here and reported as handled; all others
        // return false.
        if (!url.contains("exampleapp")) {
            return false;
        }

        myViewHolder.webView.loadUrl(url);

        return true;
    }

}
