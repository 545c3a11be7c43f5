/*
 * Shows a web page in a web view only after fetching an "H5" token from the account manager.
 * loadUrl starts that fetch and hands this activity to a success handler and an error handler.
 * onTokenResponse takes the fetched token, builds the JS bridge from it and loads the page with a
 * signed Authorization header from buildAuthHeader. onTokenError shows the error view and hides
 * the progress bar instead. The bridge field is shared state that stays null until a token has
 * been handled.
 */
package com.p1.mobile.putong.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.p1.mobile.putong.ui.WebViewAct;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.model.SessionHolder2;
import app.model.CollectionUtils;
import app.model.DataCallable;
import app.model.JsBridge;
import app.model.JsonAdapter;
import app.model.LotteryErrorHandler;
import app.model.LotteryLongClickListener;
import app.model.LotterySuccessHandler;
import app.model.PutongApp;
import app.model.RequestSigner;
import app.model.TokenResponse;
import app.model.TrayWebViewClient;
import rx.Observable;

public class LotteryWebViewAct
        extends WebViewAct {
  /**
   * Created only in onTokenResponse, so getJsInterface returns null until a token has arrived.
   */
  private JsBridge jsBridge;

  /**
   * The page address travels in the "url" extra.
   */
  public static Intent newIntent(Context context, String string) {
    Intent intent = new Intent(context, LotteryWebViewAct.class);
    intent.putExtra("url", string);
    return intent;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    switch (menuItem.getItemId()) {
      default: {
        return super.onOptionsItemSelected(menuItem);
      }
      // Once this case finishes, control leaves the switch and reaches the final return true, so
      // the item counts as handled whether the view went back or the activity finished.
      case 16908332: {
        // Going back is allowed only when the web view has history and is not showing the blank
        // URL; otherwise the activity closes.
        if (this.webView.canGoBack() && !this.webView.getUrl().equals(TrayWebViewClient.blankUrl)) {
          this.webView.goBack();
        } else {
          this.finish();
        }
      }
    }
    return true;
  }

  @Override
  public final Object getJsInterface() {
    return this.jsBridge;
  }

  @Override
  public final void loadUrl(Map<String, String> map) {
    // The incoming map is ignored. The page loads later in onTokenResponse with its own header, and
    // only if the token fetch succeeds.
    Observable<TokenResponse> observable = PutongApp.accountManager.fetchToken("H5");
    this.bindTo(new DataCallable(observable), true).subscribe(new LotterySuccessHandler(this), new LotteryErrorHandler(this));
  }

  protected JsBridge createBridge(String string, WebView webView) {
    return new JsBridge(this, string, webView);
  }

  @Override
  public final TrayWebViewClient.Listener newWebListener() {
    return new TrayWebViewClient.Listener(){

      @Override
      public final void onPageFinished(String string) {
        LotteryWebViewAct.this.progressBar.setVisibility(8);
      }

      @Override
      public final void onReceivedError(int n, String string, String string2) {
        LotteryWebViewAct.this.errorView.setVisibility(0);
      }

      @Override
      public final void onStart(String string) {
      }
    };
  }

  /**
   * Signs the request with three values: the current clock time, the access token (an empty string
   * when none is held) and a random UUID nonce.
   */
  protected String buildAuthHeader() {
    String string = String.valueOf(PutongApp.clock.currentTime());
    SessionHolder2 accountStore = PutongApp.accountManager;
    String string2;
    if (accountStore.token.get() == null) {
      string2 = "";
    } else {
      string2 = accountStore.token.get().accessToken;
    }
    String string3 = UUID.randomUUID().toString();
    String string4 = RequestSigner.sign(string2, string, string3);
    JsonAdapter jsonAdapter = JsonAdapter.instance;
    // The list adapter is created lazily on first use.
    if (jsonAdapter.listAdapter == null) {
      jsonAdapter.listAdapter = JsonAdapter.listOf(jsonAdapter);
    }
    // The header is "MAC " followed by a JSON list in a fixed order: "12", "inappWeb1.0.0", time,
    // token, nonce, signature.
    return "MAC " + jsonAdapter.listAdapter.toJson(CollectionUtils.arrayListOf(new String[]{"12", "inappWeb1.0.0", string, string2, string3, string4}));
  }

  /**
   * The bridge gets the fetched token, but the header is signed with whatever token the account
   * manager holds when buildAuthHeader runs.
   */
  public static void onTokenResponse(LotteryWebViewAct lotteryWebViewAct, TokenResponse tokenResponse) {
    lotteryWebViewAct.jsBridge = lotteryWebViewAct.createBridge(tokenResponse.accessToken, lotteryWebViewAct.webView);
    HashMap<String, String> hashMap = new HashMap<String, String>();
    hashMap.put("Authorization", lotteryWebViewAct.buildAuthHeader());
    lotteryWebViewAct.superLoadUrl(hashMap);
    // The cache mode, long-click listener and overscroll mode are set only after the page load has
    // been started.
    lotteryWebViewAct.webView.getSettings().setCacheMode(-1);
    lotteryWebViewAct.webView.setOnLongClickListener(LotteryLongClickListener.INSTANCE);
    lotteryWebViewAct.webView.setOverScrollMode(2);
  }

  public static void onTokenError(LotteryWebViewAct lotteryWebViewAct, Throwable throwable) {
    // Leaves the user with the error view, because the page is never loaded when the token fetch
    // fails.
    lotteryWebViewAct.errorView.setVisibility(0);
    lotteryWebViewAct.progressBar.setVisibility(8);
  }

  /**
   * Always reports the long click as consumed, because checkTouch returns true for every view.
   */
  public static boolean handleLongClick(View source) {
    return LotteryWebViewAct.checkTouch(source);
  }

  private static boolean checkTouch(View view) {
    return true;
  }

  // Loads the page through the parent implementation, skipping the token fetch above.
  private void superLoadUrl(Map<String, String> map) {
    super.loadUrl(map);
  }
}
