/*
 * Shows one web page full-screen. onPreCreate reads the title, url and wide-viewport flag from the
 * intent. createView finds the views by child position, then asks the overridable hooks for a JS
 * bridge, presenter and controller. onBundle sets the title and calls loadUrl, which wires bridge,
 * client, listener and settings before the page loads. A DESTROY lifecycle event detaches and
 * destroys the web view. Subclasses change behaviour through the create hooks, shouldInterceptLoad
 * and createUrlLoader.
 */
package com.p1.mobile.putong.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.Map;

import app.model.EventType2;
import app.model.Func1;
import app.model.JsBridge;
import app.model.MediaPickListener;
import app.model.ParamMap;
import app.model.ShareTarget2;
import app.model.TrayWebViewClient;
import app.model.VoidCallback2;
import app.model.WebControllerBase;
import app.model.WebPresenterBase;
import app.model.WebViewBundleAction;
import app.model.WebViewResultHandler;
import app.model.WebViewStringMapper;

public class WebViewAct extends PutongAct implements MediaPickListener {

    /**
     * These view fields are assigned in createView by child index and are only valid after it
     * runs; webView is set to null again on destroy.
     */
    public ShareTarget2 webView;
    public ProgressBar progressBar;
    public FrameLayout errorView;
    public FrameLayout bottomBar;
    public ImageView bottomBarIcon;
    public FrameLayout webContainer;

    private String title;
    private String url;
    private boolean useWideViewPort;
    /** Set by screens that show their page without a title bar. */
    protected boolean hideTitle;
    /**
     * Runs after every finished page load, when set.
     */
    public VoidCallback2 loadCallback = null;
    /** The page's bridge to the app, made by createHandler once the view exists; null for none. */
    public JsBridge handler;
    /** Hears the page's loads and acts on the page; made by createWebPresenter and createWebController once the view exists, null for a plain page. */
    public WebPresenterBase webPresenter;
    public WebControllerBase webController;
    /** Set by the official account's page once its settings are applied. */
    protected boolean isOfficialPage;

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        useWideViewPort = getIntent().getBooleanExtra("wideViewPort", false);
        applyStatusBarStyle();
    }

    /**
     * Returning true makes loadUrl skip its own load after all the wiring is done; postParam is
     * the map passed to loadUrl, possibly null.
     */
    protected boolean shouldInterceptLoad(WebView view, String url2, Map<String, String> postParam) {
        return false;
    }

    public Object getJsInterface() {
        // A non-null value is registered in loadUrl under the JavaScript name "tantan".
        return handler;
    }

    /** The bridge a screen gives its page; a plain web screen gives none. */
    public JsBridge createHandler() {
        return null;
    }

    public WebPresenterBase createWebPresenter() {
        return null;
    }

    public WebControllerBase createWebController() {
        return null;
    }

    /** Applies the page's settings before it loads. */
    public void initWebViewSettings() {
        // The flag only switches wide viewport on; false leaves the web view's own default.
        if (useWideViewPort) {
            webView.getSettings().setUseWideViewPort(true);
        }
    }

    /** The web view client of this screen; links it takes over go to createUrlLoader. */
    public TrayWebViewClient createWebViewHelper() {
        return new TrayWebViewClient(activity, createUrlLoader());
    }

    public Func1<String, Boolean> createUrlLoader() {
        // Each link is passed to the mapper, and its result is cast to Boolean for the client.
        final WebViewStringMapper mapper = new WebViewStringMapper(this);
        return url -> (Boolean) mapper.call(url);
    }

    public TrayWebViewClient.CaptchaLoaderListener newWebListener() {
        return new TrayWebViewClient.CaptchaLoaderListener() {
            @Override
            public final void onStart(String capth) {
            }

            @Override
            public final void onPageFinished(String capth) {
                progressBar.setVisibility(View.GONE);
                // The page title is used only when no title was passed in, the page has one, the
                // blank page is not the one finishing, and the error view is hidden.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(webView.getTitle()) && !capth.equals(TrayWebViewClient.BLANK_URL) && errorView.getVisibility() != View.VISIBLE) {
                    WebViewAct.this.setTitle(webView.getTitle());
                }
                if (loadCallback != null) {
                    loadCallback.call();
                }
                if (webPresenter != null) {
                    // The presenter, when a subclass made one, hears every finished load after the
                    // title and callback are handled.
                    webPresenter.onPageFinished(capth);
                }
            }

            @Override
            public final void onReceivedError(int errorCode, String description, String failingUrl) {

                // Any load error shows the error view; nothing in this class hides it again, so
                // later loads no longer set the title.
                errorView.setVisibility(View.VISIBLE);
            }
        };
    }

    // Splits the query part of the url into key/value pairs.
    public static Map<String, String> parseQuery(String url) {
        ParamMap<String, String> rslt = new ParamMap();
        String query = extractQuery(url);
        if (query == null) {
            return rslt;
        }
        // For "a=1&b&c=&=x&d=1=2" this gives a=1, b="", c="" (split drops the trailing empty
        // part), and d=1; "=x" yields an empty key that is still put, while an empty segment from
        // "&&" is skipped.
        String[] kvpairs = query.split("[&]");
        for (String kvr : kvpairs) {
            String[] kv = kvr.split("[=]");
            if (kv.length > 1) {
                rslt.put(kv[0], kv[1]);
            } else if (!"".equals(kv[0])) {
                rslt.put(kv[0], "");
            }
        }
        return rslt;
    }

    // Returns the last '?'-separated part of the url, or null if there is none.
    public static String extractQuery(String url) {
        String rslt = null;
        // The last '?'-separated part wins: "a?b?c" gives "c", "a?" gives null because split drops
        // the trailing empty part, and a url of just "?" is too short. A null url throws at trim.
        String[] arrs = url.trim().split("[?]");
        int len = url.trim().length();
        if (len > 1 && arrs.length > 1) {
            for (int i = 1; i < arrs.length; i += 1) {
                rslt = arrs[i];
            }
        }
        return rslt;
    }

    @Override
    public void initLifecycle() {
        super.initLifecycle();
        // The bundle action runs at the create stage, and the subscriber receives this screen's
        // lifecycle events.
        registerBundleAction(new WebViewBundleAction(this), Act.CREATE_STAGE);
        lifecycleSubject.subscribe(new WebViewResultHandler(this));
    }

    public void loadUrl(Map<String, String> data) {
        // A null or empty url means nothing is wired and nothing loads.
        if (!TextUtils.isEmpty(url)) {
            if (getJsInterface() != null) {
                // The bridge is added before the load so the page being loaded can already reach
                // it.
                webView.addJavascriptInterface(getJsInterface(), "tantan");
            }
            TrayWebViewClient webClient = createWebViewHelper();
            webClient.captchaLoadListener = newWebListener();
            // Settings go in before the client is set and the page loads.
            initWebViewSettings();
            webView.setWebViewClient(webClient);
            webView.setWebChromeClient(new WebChromeClient());
            if (!shouldInterceptLoad(webView, url, data)) {
                // WebView treats this map as extra HTTP request headers for this load.
                if (data != null) {
                    webView.loadUrl(this.getUrl2(), data);
                } else {
                    webView.loadUrl(this.getUrl2());
                }
            }
        }
    }

    public final String getUrl2() {
        return url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a key-down of the back key (KEYCODE_BACK is 4, ACTION_DOWN is 0) is handled here;
        // everything else goes to the default handling.
        if (event.getAction() != 0 || keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        // Back steps through the page history and closes the screen once there is no history left
        // or the blank page is showing.
        if (!webView.canGoBack() || webView.getUrl().equals(TrayWebViewClient.BLANK_URL)) {
            finish();
        } else {
            webView.goBack();
        }
        return true;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The root's children are expected in order: web view, progress bar, error view and bottom
        // bar, with the icon as the bar's first child's first child. Reordering the layout breaks
        // these casts.
        View v = inflater.inflate(R.layout.act_web_view2, container, false);
        webContainer = (FrameLayout) v.findViewById(R.id.act_webview_container);
        webView = (ShareTarget2) ((ViewGroup) v).getChildAt(0);
        progressBar = (ProgressBar) ((ViewGroup) v).getChildAt(1);
        errorView = (FrameLayout) ((ViewGroup) v).getChildAt(2);
        bottomBar = (FrameLayout) ((ViewGroup) v).getChildAt(3);
        bottomBarIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) v).getChildAt(3)).getChildAt(0)).getChildAt(0);
        // The hooks run after the views are assigned so their results can use webView.
        handler = createHandler();
        webPresenter = createWebPresenter();
        webController = createWebController();
        return v;
    }

    public static void onBundle(WebViewAct act, Bundle savedInstanceState) {
        // The title is set even when null; loadUrl(null) then loads without extra headers.
        act.setTitle(act.title);
        if (act.hideTitle) {
            // Subclasses that set hideTitle get no toolbar at all.
            act.setToolbarEnabled(false);
        }
        act.loadUrl(null);
    }

    public static void onLifecycleEvent(WebViewAct act, EventType2 eventType) {
        if (eventType == EventType2.DESTROY && act.webView != null) {
            // The web view is emptied and detached from its container before destroy, then nulled
            // so later events skip it.
            act.webView.removeAllViews();
            act.webContainer.removeView(act.webView);
            act.webView.setTag(null);
            act.webView.clearHistory();
            act.webView.destroy();
            act.webView = null;
        }
    }

    public static Boolean mapUrl(WebViewAct act, String url) {
        // Only urls containing "exampleapp" are loaded into this web view and reported as handled;
        // any other url returns false.
        if (!url.contains("exampleapp")) {
            return false;
        }
        act.webView.loadUrl(url);
        return true;
    }

    public static Intent createIntent(Context act, String title, String url) {
        Intent intent = new Intent(act, WebViewAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Intents made here always leave the wide viewport off; the three factories build the same
        // intent.
        intent.putExtra("wideViewPort", false);
        return intent;
    }

    public static Intent newIntent(Context act, String title, String url) {
        return createIntent(act, title, url);
    }

    public static Intent intent(Context act, String title, String url) {
        return createIntent(act, title, url);
    }
}
