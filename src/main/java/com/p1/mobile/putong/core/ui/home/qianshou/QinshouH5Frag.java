/*
 * Shows the loveAD2 web page in the app's web view fragment, loading it only after an H5 token has
 * been fetched. newInstance puts the page URL and title from the loveAD2 group into the arguments.
 * Each load first asks the account manager for a token; on success it builds the JS bridge and
 * loads the page with the token as an H5-Authorization header. After a failed token fetch or a
 * page error, the bottom bar becomes a retry control, and tapping it spins its icon and runs the
 * load again.
 */
package com.p1.mobile.putong.core.ui.home.qianshou;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.WebViewFrag;

import java.util.HashMap;
import java.util.Map;

import app.model.PutongApp;
import app.model.ErrorTrace;
import app.model.TokenResponse;
import app.model.JsBridge;
import rx.Observable;
import app.model.ABManager;
import app.model.ToastUtil;
import app.model.TrayWebViewClient;
import app.model.ResultSubscriber;
public class QinshouH5Frag extends WebViewFrag implements View.OnClickListener {

  /**
   * Spins the bottom bar icon while loading; it is replaced on each start and cancelled on stop.
   */
  private ObjectAnimator rotateAnimator;
  /** The page's JS bridge, made with the token of each successful auth. */
  private JsBridge jsInterface;

  public QinshouH5Frag() {
    doOnViewCreated(savedInstanceState -> bindClickListener(this, savedInstanceState));
  }

  public static QinshouH5Frag newInstance() {
    QinshouH5Frag frag = new QinshouH5Frag();
    Bundle args = new Bundle();
    // deal with html link
    args.putString("url", ABManager.getGroupValueWithDefault("loveAD2", "web_link"));
    // deal with title
    String title = ABManager.getGroupValueWithDefault("loveAD2", "titlebar_text");
    // An empty or missing title is replaced by a single space.
    args.putString("title", TextUtils.isEmpty(title) ? " " : title);
    // deal with webView zoom
    args.putBoolean("wideViewPort", false);
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onClick(View v) {
    // The bottom bar serves as the retry control; clicks on any other view are ignored.
    if (v == bottomBar) {
      setLoading(true);
      // Without arguments no load is attempted.
      if (getArguments() == null) {
        return;
      }
      // The map argument is ignored, because the headers come from the token response.
      loadUrl(null);
    }
  }

  @Override
  public final void loadUrl(Map<String, String> map) {
    // fetch the H5 token first, then load the page with it as a header
    Observable stream = bindLifecycle(PutongApp.accountManager.requestToken("H5"));
    // The caller's stack is captured at request time and handed to the subscriber with the
    // callbacks.
    String trace = ErrorTrace.stackOf(new Exception());
    stream.subscribe(new ResultSubscriber<>(trace,
        auth -> onAuthLoaded(this, (TokenResponse) auth),
        error -> onAuthError(this, error)));
  }

  @Override
  public final TrayWebViewClient.CaptchaLoaderListener newWebListener() {
    return new TrayWebViewClient.CaptchaLoaderListener() {
      @Override
      public final void onPageFinished(String s) {
        // A finished page hides both the retry bar and the progress bar.
        setLoading(false);
        bottomBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
      }

      @Override
      public final void onReceivedError(int i, String s, String s1) {
        setLoading(false);
        // On a page error the retry bar comes back, while the progress bar is left as it is.
        bottomBar.setVisibility(View.VISIBLE);
        ToastUtil.show("网络错误");
      }

      @Override
      public final void onStart(String s) {

      }
    };
  }

  /**
   * Starting always cancels any previous animator first, so only one spins at a time. Each turn
   * takes 700ms and repeats until cancelled.
   */
  private void setLoading(boolean loading) {
    if (loading) {
      if (rotateAnimator != null) {
        rotateAnimator.cancel();
      }
      rotateAnimator = ObjectAnimator.ofFloat(bottomBarIcon, "rotation", 0f, 360f)
          .setDuration(700);
      rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
      rotateAnimator.start();
    } else {
      if (rotateAnimator != null) {
        rotateAnimator.cancel();
      }
    }
  }

  @Override
  public final Act getHostAct() {
    // Assumes the hosting activity is a PutongAct; any other host throws ClassCastException.
    return (PutongAct) getActivity();
  }

  public static void bindClickListener(QinshouH5Frag frag, Bundle bundle) {
    frag.bottomBar.setOnClickListener(frag);
  }

  /**
   * The bridge and the request header use the same access token. Overscroll is turned off before
   * the page loads.
   */
  public static void onAuthLoaded(QinshouH5Frag frag, TokenResponse auth) {
    frag.jsInterface = new JsBridge((PutongAct) frag.getActivity(), auth.accessToken, frag.webView);
    Map<String, String> headers = new HashMap<>();
    headers.put("H5-Authorization", auth.accessToken);
    frag.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    frag.loadUrlDirectly(headers);
  }

  /**
   * A failed token fetch shows the retry bar and hides the progress bar, the same way a page error
   * does.
   */
  public static void onAuthError(QinshouH5Frag frag, Throwable throwable) {
    frag.setLoading(false);
    frag.bottomBar.setVisibility(View.VISIBLE);
    frag.progressBar.setVisibility(View.GONE);
    ToastUtil.show("网络错误");
  }

  @Override
  public final Object getJsInterface() {
    return jsInterface;
  }

  @Override
  public final String getPageName() {
    return "p_lovead_weblink";
  }

  // loads the page through the base implementation, skipping the token request
  private void loadUrlDirectly(Map<String, String> headers) {
    super.loadUrl(headers);
  }
}
