/*
 * Shows a web page in a fragment, with the current user's avatar URL and a visits flag in the
 * query string, and loads it with an auth token header. The fragment writes its load state into
 * the host MyTantanAct's webLoaded flag. That flag lets the refresh button reload the page and
 * lets the host show its guide overlay. The refresh icon spins from a tap until the page loads or
 * fails.
 */
package com.p1.mobile.putong.core.ui.main;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.ui.WebViewFrag;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import common.AnalyticsHub;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.UserProfile;
import common.WebBridge;
import common.WebLoader;
import common.WebUrls;

public class DailyPaperFrag extends WebViewFrag implements View.OnClickListener {

  private ObjectAnimator animator;

  public DailyPaperFrag() {
    // bindClick runs as a presenter and receives the arguments bundle; it only wires the refresh
    // button to onClick.
    attachPresenter(this::bindClick);
  }

  public static DailyPaperFrag newInstance() {
    DailyPaperFrag frag = new DailyPaperFrag();
    Bundle data = new Bundle();
    String url = "";

    // On the main thread the in-memory profile is used; otherwise the profile is looked up in the
    // user table by the session's user id.
    UserProfile u = UiHandler.isMainThread()
        ? PutongApp.core.users.me()
        : PutongApp.core.users.store.database.userTable.find(AnalyticsHub.session.account.userId());
    // With no profile or no photos, url stays empty and the query carries an empty avatarURL
    // value.
    if (u != null && u.photos.size() > 0) {
      url = u.photos.get(0).media().preview().url;
    }

    boolean isSee = PutongApp.core.creditState != null
        && PutongApp.core.creditState.visits.count > 0;

    // The avatar URL is URL-encoded so its own ? and & don't split the query; for example, a
    // visits count of 3 gives "&isSee=1" and a count of 0 gives "&isSee=0".
    final String suffixUrl = "?avatarURL=" + URLEncoder.encode(url) + "&isSee=" + (
        isSee ? "1" : "0");
    data.putString("url", WebUrls.forQuery(suffixUrl));
    data.putString("title", "我的星遇");
    data.putBoolean("wideViewPort", true);
    frag.setArguments(data);
    return frag;
  }

  @Override
  public final WebLoader.Callback createWebClient() {
    return new WebLoader.Callback() {
      @Override
      public final void onPageStarted(String url) {

      }

      @Override
      public final void onPageLoaded(String url) {
        ((MyTantanAct) getActivity()).webLoaded = true;
        setRotating(false);
        refreshButton.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        ((MyTantanAct) getActivity()).toggleGuideOverlay(true);
      }

      @Override
      public final void onPageError(int errorCode, String description, String failingUrl) {
        ((MyTantanAct) getActivity()).webLoaded = true;
        setRotating(false);
        refreshButton.setVisibility(View.VISIBLE);
        ToastUtil.show("网络错误");
      }
    };
  }

  @Override
  public void onClick(View v) {
    if (v == refreshButton) {
      setRotating(true);
      // The icon starts spinning right away, but a reload starts only once the last load has
      // finished; the spin stops when the pending load's callback runs.
      if (getArguments() != null && ((MyTantanAct) getActivity()).webLoaded) {
        loadPage(null);
      }
    }
  }

  @Override
  public final Act getAct() {
    return (MyTantanAct) getActivity();
  }

  void bindClick(Bundle data) {
    refreshButton.setOnClickListener(this);
  }

  /**
   * An older animator is cancelled before a new one is made, so two spins never run on the icon at
   * once; a repeat count of -1 repeats forever, at one turn per 700 ms.
   */
  private void setRotating(boolean tag) {
    if (tag) {
      if (animator != null) {
        animator.cancel();
      }
      animator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0f, 360f)
          .setDuration(700);
      animator.setRepeatCount(-1);
      animator.setRepeatMode(ObjectAnimator.RESTART);
      animator.start();
    } else if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public final void loadPage(Map<String, String> headers) {
    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // On success webLoaded is reset to false, and a new WebBridge is shared with the activity as
    // webController, which the share menu uses. The token goes into the H5-Authorization header of
    // the page request.
    requestAuth(AnalyticsHub.session.account.scopedKey("H5"))
        .subscribe(auth -> {
              ((MyTantanAct) getActivity()).webLoaded = false;
              webBridge = new WebBridge(((MyTantanAct) getActivity()), auth.token, webView);
              ((MyTantanAct) getActivity()).webController = webBridge;
              Map<String, String> head = new HashMap<>();
              head.put("H5-Authorization", auth.token);
              webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
              super.loadPage(head);
            }
            , error -> {
              ((MyTantanAct) getActivity()).webLoaded = true;
              setRotating(false);
              refreshButton.setVisibility(View.VISIBLE);
              errorView.setVisibility(View.GONE);
              ToastUtil.show("网络错误");
            });
  }

}
