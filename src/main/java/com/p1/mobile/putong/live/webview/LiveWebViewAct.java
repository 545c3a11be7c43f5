/*
 * Hosts a live H5 page in a HybridWebView inside an activity. readArguments reads title, url and
 * the wide-viewport flag from the intent before building views. createView locates the child views
 * by their position. onCreate registers an InitListener and subscribes requestData with a release
 * action. setupWebView exposes a JS bridge as "tantan", loads the url with an Authorization
 * header, keeps the view hidden until a page finishes and shows the error container when loading
 * fails. onDestroyState releases the bridge and destroys the web view when its event completes.
 */
package com.p1.mobile.putong.live.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import java.util.HashMap;
import java.util.Map;

import l.AccountErrorAction;
import l.AccountSuccessAction;
import app.model.PutongApp;
import app.model.ErrorTrace;
import l.HybridWebView;
import l.InitListener;
import l.LayoutIds;
import l.Listeners;
import l.LiveJsBridge;
import l.PageLoadEvent;
import app.model.EventType2;
import app.model.ResultCallback;
import l.UrlInterceptor;
import l.WebClient;
import l.WebHelper;
import l.WebViewReleaseAction;
import rx.Observable;

public class LiveWebViewAct extends LiveBaseAct {

    /**
     * Loaded into the view after a load error, replacing the failed page.
     */
    public static String BLANK_URL = "about:blank";
    public ImageView closeIcon;
    public HybridWebView webView;
    public ProgressBar progressBar;
    public FrameLayout errorContainer;
    public FrameLayout webContainer;
    public FrameLayout footerView;
    /**
     * Assigned in setupWebView only when a url was passed, so the client callbacks check it for
     * null.
     */
    WebHelper.PageListener pageListener;
    /**
     * Set by onReceivedError and cleared by onPageStarted, so onPageFinished of a failed load
     * leaves the view hidden.
     */
    boolean loadFailed;
    private String url;
    private LiveJsBridge jsBridge;
    private String title;
    private boolean useWideViewPort;

    /**
     * Subclasses may override this to change the header that setupWebView sends.
     */
    protected String getAuthorization() {
        return PutongApp.services.core.authorization();
    }

    /**
     * 根据传入参数初始化 View.
     */
    @Override
    public final void readArguments(Bundle savedInstanceState) {
        // Extras are read before initViews runs; a missing wideViewPort flag defaults to false.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        useWideViewPort = getIntent().getBooleanExtra("wideViewPort", false);
        initViews();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        addInitListener(new InitListener(this));
        requestData().subscribe(new ResultCallback(ErrorTrace.of(new Exception()), new WebViewReleaseAction(this)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only key-down of back: it finishes when there is no history or the blank page is
        // showing, otherwise it goes back, and it consumes the event either way.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (!webView.canGoBack() || WebHelper.BLANK_URL.equals(webView.getUrl())) {
                finish();
            } else {
                webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The toolbar home button follows the same rule as the back key.
        if (!webView.canGoBack() || WebHelper.BLANK_URL.equals(webView.getUrl())) {
            finish();
        } else {
            webView.goBack();
        }
        return true;
    }

    // 长按事件直接消费
    public static boolean handleLongClick(View view) {
        // Always returns true, so long presses on the page are consumed with no default handling.
        return consumeLongClick(view);
    }

    private static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * Subclasses override this to keep their own reference to the bridge.
     */
    protected LiveJsBridge createJsBridge(String url, HybridWebView webView) {
        return new LiveJsBridge(this, url, webView);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Apart from webContainer, which is found by id, views are taken by position: 0 web view,
        // 1 progress bar, 2 error container, 3 footer whose first child's first child is the close
        // icon.
        View view = inflater.inflate(LayoutIds.Layouts.LIVE_WEB_VIEW, container, false);
        webContainer = (FrameLayout) view.findViewById(LayoutIds.Ids.WEB_CONTAINER);

        ViewGroup viewGroup = (ViewGroup) view;
        webView = (HybridWebView) viewGroup.getChildAt(0);
        progressBar = (ProgressBar) viewGroup.getChildAt(1);
        errorContainer = (FrameLayout) viewGroup.getChildAt(2);
        footerView = (FrameLayout) viewGroup.getChildAt(3);
        ViewGroup footerViewGroup = (ViewGroup) viewGroup.getChildAt(3);
        ViewGroup closeLayout = (ViewGroup) footerViewGroup.getChildAt(0);
        closeIcon = (ImageView) closeLayout.getChildAt(0);
        return view;
    }

    protected static boolean interceptUrl(HybridWebView webView1, String arg, Map<String, String> Authorization) {
        // Always returns false, so setupWebView always goes on to load the url itself.
        return false;
    }

    public static Boolean handleUrl(LiveWebViewAct act, String url) {
        // Any url containing "exampleapp" is loaded in this view and reported as handled; any
        // other url returns false.
        if (url.contains("exampleapp")) {
            act.webView.loadUrl(url);
            return true;
        }
        return false;
    }

    public static void initAccount(LiveWebViewAct liveWebViewAct, Bundle bundle) {
        LiveWebViewAct act = liveWebViewAct;
        act.setTitle(act.title);
        // The account request is bound to the activity, and its result goes to the success and
        // error actions.
        Observable observable = PutongApp.services.account.loadAccount("H5");
        act.bindRequest(observable).subscribe(new ResultCallback(ErrorTrace.of(new Exception()),
                new AccountSuccessAction(act),
                new AccountErrorAction(act)
        ));
    }

    public static void onDestroyState(LiveWebViewAct act, EventType2 state) {
        // Only COMPLETE tears down; the bridge is released first, and then the web view is
        // detached, cleared and destroyed.
        if (state == EventType2.COMPLETE) {
            if (act.jsBridge != null) {
                act.jsBridge.release();
            }
            if (act.webView != null) {
                act.webView.removeAllViews();
                act.webContainer.removeView(act.webView);
                act.webView.setTag(null);
                act.webView.clearHistory();
                act.webView.destroy();
                // Nulling the field makes any later call skip the web view teardown.
                act.webView = null;
            }
        }
    }

    public static void setupWebView(LiveWebViewAct act, PageLoadEvent event) {
        // The bridge is built for the event's url and exposed to page scripts under the name
        // "tantan" before any load begins.
        act.jsBridge = act.createJsBridge(event.url, act.webView);
        act.webView.addJavascriptInterface(act.jsBridge, "tantan");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authorization", act.getAuthorization());
        // With an empty url no client is installed and nothing is loaded; only the settings after
        // this block are applied.
        if (!TextUtils.isEmpty(act.url)) {
            WebClient webClient = new WebClient() {
                @Override
                public boolean shouldOverrideUrlLoading(HybridWebView view, String url) {
                    return (Boolean) new UrlInterceptor(act).intercept(url);
                }

                @Override
                public void onPageFinished(HybridWebView view, String url) {
                    super.onPageFinished(view, url);
                    // A failed load stays hidden even when it finishes.
                    if (!act.loadFailed) {
                        view.setVisibility(View.VISIBLE);
                    }
                    if (act.pageListener != null) {
                        act.pageListener.onPageFinished(url);
                    }
                }

                @Override
                public void onPageStarted(HybridWebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The flag is cleared and the view hidden at every page start, so it shows
                    // again only in onPageFinished.
                    act.loadFailed = false;
                    view.setVisibility(View.INVISIBLE);

                    if (act.pageListener != null) {
                        act.pageListener.onPageStarted(url);
                    }
                }

                @Override
                public void onReceivedError(HybridWebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // The flag is set first so the failing load's onPageFinished does not reveal
                    // the view; then the blank page replaces the failed content.
                    act.loadFailed = true;
                    view.loadUrl(BLANK_URL);
                    view.setVisibility(View.INVISIBLE);

                    if (act.pageListener != null) {
                        act.pageListener.onReceivedError(errorCode, description, failingUrl);
                    }

                }
            };
            act.pageListener = new WebHelper.PageListener() {
                // Hides the progress bar when any page finishes and shows the error container on
                // any error; page starts need no action.
                @Override
                public void onPageFinished(String url) {
                    act.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(String url) {
                }

                @Override
                public void onReceivedError(int errorCode, String description, String failingUrl) {
                    act.errorContainer.setVisibility(View.VISIBLE);
                }
            };
            // Only turns the wide viewport on; without the flag the web view keeps its existing
            // setting.
            if (act.useWideViewPort) {
                act.webView.getSettings().setUseWideViewPort(true);
            }
            act.webView.setWebViewClientX(webClient);
            // The header map with Authorization goes only on this initial load; later navigation
            // goes through the client.
            if (!interceptUrl(act.webView, act.url, headMap)) {
                act.webView.loadUrl(act.url, headMap);
            }
        }
        // Applied whether or not a url was loaded.
        act.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        act.webView.setOnLongClickListener(Listeners.LONG_CLICK_LISTENER);
        act.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static void showError(LiveWebViewAct act, Throwable throwable) {
        // Shows the error container and hides the progress bar; the web view itself is not
        // touched.
        act.errorContainer.setVisibility(View.VISIBLE);
        act.progressBar.setVisibility(View.GONE);
    }
}
