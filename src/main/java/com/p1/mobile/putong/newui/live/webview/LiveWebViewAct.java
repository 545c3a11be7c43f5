/*
 * Shows a web page inside the app. The activity reads a title, a URL and a wide-viewport flag from
 * its launching intent, requests an "H5" token once created, and on success attaches a JavaScript
 * bridge and loads the URL with a signed MAC Authorization header. A web client tracks each load
 * through the shared loadFailed flag and reports start, finish and error to pageListener, which
 * hides the progress bar or shows the error view. Links that pass loadIfOwnUrl stay in this view
 * and the rest go to an outside viewer. The DESTROY event tears the web view down and sets the
 * field to null.
 */
package com.p1.mobile.putong.newui.live.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.p1.mobile.putong.app.PutongAct;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.model.PutongApp;
import app.model.SessionHolder2;
import app.model.TokenResponse;
import app.model.JsonAdapter;
import app.model.JsBridge;
import app.model.EventType2;
import app.model.LiveWebView;
import app.model.RequestSigner;
import app.model.TextUtil;
import app.model.WebViewHost;

public class LiveWebViewAct extends PutongAct{


  public LiveWebView webView;
  public static String BLANK_URL = "about:blank";

  /**
   * Shared between the client callbacks: onReceivedError sets it, onPageStarted clears it, and
   * onPageFinished only reveals the page while it is false.
   */
  boolean loadFailed;

  /**
   * Read by the client at callback time, so it can be assigned after the client is built and
   * before any load starts.
   */
  WebViewHost.PageListener pageListener;

  private String url;


  private JsBridge jsBridge;

  private String title;

  public FrameLayout webViewContainer;

  public ProgressBar progressBar;

  public FrameLayout errorView;

  public FrameLayout loadingContainer;

  public ImageView loadingImage;

  /**
   * Applied only when true; a missing intent extra leaves the web view's default setting.
   */
  private boolean wideViewPort;


  /**
   * Used as a method reference for the web view's long-click listener in loadPage.
   */
  public static boolean onWebViewLongClick(View view) {
    return consumeLongClick(view);
  }

  // Long presses on the page are always consumed.
  private static boolean consumeLongClick(View view) {
    return true;
  }

  /**
   * Subclasses may supply another bridge; a null result skips registering the JavaScript interface
   * in loadPage.
   */
  protected JsBridge createJsBridge(String str, WebView wv) {
    return new JsBridge(this, str, wv);
  }

  /**
   * Static, so calls in this class always resolve here and get false, which means loadPage always
   * issues the load.
   */
  protected static boolean shouldInterceptUrl(WebView wv, String str, Map<String, String> headers) {
    return false;
  }

  @Override
  public final void onPreCreate(Bundle bundle) {
    // These fields must be filled before content setup, because initPage later reads title and
    // loadPage reads url and wideViewPort.
    this.title = getIntent().getStringExtra("title");
    this.url = getIntent().getStringExtra("url");
    this.wideViewPort = getIntent().getBooleanExtra("wideViewPort", false);
    setupContent();
  }

  // Builds the MAC Authorization header sent with the page request.
  protected String buildAuthHeader() {
    String userId = String.valueOf(PutongApp.account.getUserId());
    SessionHolder2 auth = PutongApp.auth;
    String token;
    // With no current token the token part is empty, yet userId and the signature are still
    // included.
    if (auth.currentToken.get() == null) {
      token = "";
    } else {
      token = auth.currentToken.get().accessToken;
    }
    // A fresh random nonce on every call means each header carries a different signature.
    String nonce = UUID.randomUUID().toString();
    String signature = RequestSigner.sign(token, userId, nonce);
    StringBuilder builder = new StringBuilder().append("MAC ");
    JsonAdapter<String> encoders = JsonAdapter.instance;
    // The encoder is created lazily on first use.
    if (encoders.listAdapter == null) {
      encoders.listAdapter = JsonAdapter.listOf(encoders);
    }
    // Six parts are joined and encoded in this order: two fixed leading strings, then userId,
    // token, nonce and the signature computed over those three.
    return builder.append(encoders.listAdapter.encode(TextUtil.join(new String[]{"12", "inappWeb1.0.0", userId, token, nonce, signature}))).toString();
  }

  @Override
  public void initLifecycle() {
    super.initLifecycle();
    // initPage runs once creation completes, and the lifecycle subscription handles teardown on
    // DESTROY.
    whenCreated(bundle -> initPage(this, bundle));
    lifecycle().subscribe(event -> onLifecycleEvent(this, event));
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event.getAction() == 0 && keyCode == 4) {
      // Steps back through history, but closes the activity when there is no history or the page
      // is WebViewHost.BLANK_URL, so back never just returns to that blank page.
      if (!this.webView.canGoBack() || WebViewHost.BLANK_URL.equals(this.webView.getUrl())) {
        finish();
      } else {
        this.webView.goBack();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Every other item goes to the superclass; this one item shares the same back-or-close logic
    // as the key handler.
    if (menuItem.getItemId() != 16908332) {
      return super.onOptionsItemSelected(menuItem);
    }
    if (!this.webView.canGoBack() || WebViewHost.BLANK_URL.equals(this.webView.getUrl())) {
      finish();
    } else {
      this.webView.goBack();
    }
    return true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View inflate = inflater.inflate(2130969731, container, false);
    this.webViewContainer = (FrameLayout) inflate.findViewById(2131757513);
    // The children are taken by position, so reordering the layout would break these casts.
    this.webView = (LiveWebView) ((ViewGroup) inflate).getChildAt(0);
    this.progressBar = (ProgressBar) ((ViewGroup) inflate).getChildAt(1);
    this.errorView = (FrameLayout) ((ViewGroup) inflate).getChildAt(2);
    this.loadingContainer = (FrameLayout) ((ViewGroup) inflate).getChildAt(3);
    // The loading image is the first child of the first child of the fourth child.
    this.loadingImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(3)).getChildAt(0)).getChildAt(0);
    return inflate;
  }


  // Keeps the app's own pages inside this web view.
  public static Boolean loadIfOwnUrl(LiveWebViewAct liveWebViewAct, String str) {
    Uri uri = Uri.parse(str);
    String scheme = uri.getScheme();
    String host = uri.getHost();
    if (scheme == null || host == null
        || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
      return false;
    }
    // For host "a.b.c", the split gives three labels and the check reads "b", the second-to-last
    // label; a single-label host fails the length check.
    String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
    if (labels.length < 2 || !"examplecorp".equals(labels[labels.length - 2])) {
      return false;
    }
    LiveWebView liveWebView = liveWebViewAct.webView;
    liveWebView.loadUrl(str);
    return true;
  }

  public static void initPage(LiveWebViewAct liveWebViewAct, Bundle bundle) {
    liveWebViewAct.setTitle(liveWebViewAct.title);
    // bind ties the token request to this activity; success leads to loadPage and failure leads to
    // onTokenError.
    liveWebViewAct.bind(PutongApp.auth.requestToken("H5")).subscribe(token -> loadPage(liveWebViewAct, token), error -> onTokenError(liveWebViewAct, error));
  }


  public static void onTokenError(LiveWebViewAct liveWebViewAct, Throwable th) {
    // The error view replaces the progress bar because the page can never load without a token.
    liveWebViewAct.errorView.setVisibility(0);
    liveWebViewAct.progressBar.setVisibility(8);
  }

  public static void onLifecycleEvent(LiveWebViewAct liveWebViewAct, EventType2 event) {
    // The null check keeps a second DESTROY from touching a web view that is already destroyed.
    if (event == EventType2.DESTROY && liveWebViewAct.webView != null) {
      liveWebViewAct.webView.removeAllViews();
      // Detaching from the container comes before destroy, and clearing the field afterwards lets
      // later code see there is no view.
      liveWebViewAct.webViewContainer.removeView(liveWebViewAct.webView);
      liveWebViewAct.webView.setTag(null);
      liveWebViewAct.webView.clearHistory();
      liveWebViewAct.webView.destroy();
      liveWebViewAct.webView = null;
    }
  }

  public static void loadPage(final LiveWebViewAct liveWebViewAct, TokenResponse token) {
    // The bridge gets the token just requested, while the header reads PutongApp.auth.currentToken
    // separately.
    liveWebViewAct.jsBridge = liveWebViewAct.createJsBridge(token.accessToken, liveWebViewAct.webView);

    Map<String, String> headers = new HashMap<>();
    headers.put("Authorization", liveWebViewAct.buildAuthHeader());

    // With an empty URL no bridge, client or load is set up, but the settings at the end still
    // apply.
    if (!TextUtils.isEmpty(liveWebViewAct.url)) {
      if (liveWebViewAct.jsBridge != null) {
        liveWebViewAct.webView.addJavascriptInterface(liveWebViewAct.jsBridge, "tantan");
      }
      WebViewClient client = new WebViewClient() {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
          // Other pages open in the browser, away from the bridge.
          if (!LiveWebViewAct.loadIfOwnUrl(liveWebViewAct, url)) {
            try {
              // If no activity can handle the URL, the exception is swallowed and nothing opens.
              liveWebViewAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
            }
          }
          // Returning true means the web view never follows the link itself; loadIfOwnUrl issues
          // the load when the link stays here.
          return true;
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
          super.onPageFinished(webView, url);
          if (!liveWebViewAct.loadFailed) {
            webView.setVisibility(0);
          }
          if (liveWebViewAct.pageListener != null) {
            liveWebViewAct.pageListener.onFinish(url);
          }
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
          super.onPageStarted(webView, url, bitmap);
          liveWebViewAct.loadFailed = false;
          // The page stays hidden until onPageFinished sees no failure.
          webView.setVisibility(4);
          if (liveWebViewAct.pageListener != null) {
            liveWebViewAct.pageListener.onStart(url);
          }
        }

        @Override
        public final void onReceivedError(WebView webView, int i, String str2, String str3) {
          super.onReceivedError(webView, i, str2, str3);
          liveWebViewAct.loadFailed = true;
          // A failed load is replaced by the blank page, which the back handling treats as a place
          // to close from.
          webView.loadUrl(LiveWebViewAct.BLANK_URL);
          webView.setVisibility(4);
          if (liveWebViewAct.pageListener != null) {
            liveWebViewAct.pageListener.onError(i, str2, str3);
          }
        }
      };
      liveWebViewAct.pageListener = new WebViewHost.PageListener() {
        @Override
        public final void onFinish(String str2) {
          liveWebViewAct.progressBar.setVisibility(8);
        }

        @Override
        public final void onError(int i, String str2, String str3) {
          liveWebViewAct.errorView.setVisibility(0);
        }

        @Override
        public final void onStart(String str2) {
        }
      };
      if (liveWebViewAct.wideViewPort) {
        liveWebViewAct.webView.getSettings().setUseWideViewPort(true);
      }
      liveWebViewAct.webView.setWebViewClient(client);
      if (!LiveWebViewAct.shouldInterceptUrl(liveWebViewAct.webView, liveWebViewAct.url, headers)) {
        liveWebViewAct.webView.loadUrl(liveWebViewAct.url, headers);
      }
    }
    // These settings apply even when no URL was given.
    liveWebViewAct.webView.getSettings().setCacheMode(-1);
    liveWebViewAct.webView.setOnLongClickListener(LiveWebViewAct::onWebViewLongClick);
    liveWebViewAct.webView.setOverScrollMode(2);
  }

}
