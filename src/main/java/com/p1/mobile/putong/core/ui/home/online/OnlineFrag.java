/*
 * Fragment for the online page that pairs an OnlineUi view with an OnlinePresenter; each is made
 * lazily once and cast from the base fields. Once the view exists, initView wires the map, hint,
 * buttons, guide and app bar, then refreshes. Most of the logic runs when the fragment is shown or
 * hidden. It flips the UI's active state, ends or resumes page tracking with list statistics, and
 * may show one prompt when the page appears.
 */
package com.p1.mobile.putong.core.ui.home.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongMvpFrag;

import app.model.AppContextHolder;
import app.model.Presenter;
import app.model.EventLogger;
import app.model.EventType2;
import app.model.TrackingEvent;
import app.model.Presenter;
import app.model.VipHelper;
import app.model.SessionTimer;
import app.model.TimeUtil;
import app.model.ViewUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineFrag extends PutongMvpFrag {

  public static OnlineFrag newInstance() {
    OnlineFrag fragment = new OnlineFrag();
    return fragment;
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    return ((OnlineUi) ui).createView(inflater, container);
  }

  @Override
  public final void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    OnlineUi onlineUi = (OnlineUi) ui;
    onlineUi.emptyView.setVisibility(View.INVISIBLE);
    // Reads the map from the already inflated map view; initView is reached through
    // afterViewCreated, after createView has built the layout.
    onlineUi.map = onlineUi.mapView.getMap();
    onlineUi.setActive(true);
    onlineUi.hintText.setText("\u6bcf\u6b21\u63a8\u835010\u4eba\uff0c\u65e0\u9650\u6b21\u5237\u65b0");
    ViewUtils.onClick(onlineUi.filterButton, new FilterListener(onlineUi));
    ViewUtils.onClick(onlineUi.boostButton, new BoostListener(onlineUi));
    ViewUtils.onClick(onlineUi.likeButton, new LikeListener(onlineUi));
    ViewUtils.setShown(onlineUi.guideView, !AppState.getInstance().guideDismissed);
    onlineUi.appBar.setOnClickListener(new AppBarListener(onlineUi));
    onlineUi.refresh();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The presenter sees the result first; the base class handles it only when handleResult
    // returns false.
    if (!((OnlinePresenter) presenter).handleResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    OnlinePresenter onlinePresenter = (OnlinePresenter) presenter;
    // The hidden flag is stored on the presenter even when the page is not resumed; the tracking
    // and UI changes below apply only while it is resumed.
    onlinePresenter.hidden = hidden;
    if (onlinePresenter.frag.getPageState() == EventType2.RESUMED) {
      onlinePresenter.ui.setActive(!hidden);
      if (hidden) {
        // On hide, the current page event is ended and logged and its session timer is paused,
        // each only when the page's shouldTrackPage is false.
        TrackingEvent leavingTracker = onlinePresenter.pageTracker;
        if (!leavingTracker.page.shouldTrackPage()) {
          leavingTracker.endTime = System.currentTimeMillis();
          EventLogger.log(leavingTracker.buildEvent());
        }
        TrackingEvent pausedTracker = onlinePresenter.pageTracker;
        if (!pausedTracker.page.shouldTrackPage()) {
          SessionTimer.pause(pausedTracker.session);
        }
      } else {
        if (onlinePresenter.pendingResult != null) {
          onlinePresenter.ui.showResult(onlinePresenter.pendingResult);
        }
        // The extras hold the privilege status and the user count less one, e.g. five users give 4
        // and a null list gives 0; a JSON failure is reported and the extras are still attached.
        JSONObject extras = new JSONObject();
        // 列表里除去自己之外的人数
        int onlineNumber = onlinePresenter.ui.users != null
            ? onlinePresenter.ui.users.size() - 1 : 0;
        try {
          extras.put("privilegeStatus", VipHelper.isSeeLocked() ? "off" : "on");
          extras.put("onlinenumber", onlineNumber);
        } catch (JSONException e) {
          AppContextHolder.logger.report(e);
        }
        onlinePresenter.pageTracker.session.extras = extras;
        TrackingEvent resumedTracker = onlinePresenter.pageTracker;
        if (!resumedTracker.page.shouldTrackPage()) {
          SessionTimer.resume(resumedTracker.session);
        }
        TrackingEvent enteringTracker = onlinePresenter.pageTracker;
        // The tracker is reset to not ended before start, so a new page event begins each time the
        // page is shown.
        enteringTracker.ended = false;
        enteringTracker.start(enteringTracker.page.shouldTrackPage());
      }
    }
    // Prompts are checked only when the page is shown while resumed and the list holds more than
    // one user. The general prompt comes first; the letter prompt is used only once the first has
    // been shown and at least one unread letter exists.
    if (onlinePresenter.frag.getPageState() == EventType2.RESUMED && !hidden
        && onlinePresenter.ui.users != null
        && onlinePresenter.ui.users.size() > 1) {
      if (!VipHelper.isSeeLocked() && !AppState.getInstance().isPromptShown()) {
        onlinePresenter.ui.showPrompt(onlinePresenter.promptUser(), true);
        AppState.getInstance().promptShown = true;
        // Each prompt stores its own flag and timestamp, so the two prompts are tracked apart.
        AppState.getInstance().promptTimeStore.set(TimeUtil.now());
      } else if (!VipHelper.isSeeLocked() && !AppState.getInstance().isLetterPromptShown()) {
        UnreadInfo unread = AppManager.instance.unreads.get(MessageType.letter);
        if ((unread != null ? unread.summary.count : 0) > 0) {
          onlinePresenter.ui.showPrompt(onlinePresenter.promptUser(), false);
          AppState.getInstance().letterPromptShown = true;
          AppState.getInstance().letterPromptTimeStore.set(TimeUtil.now());
        }
      }
    }
  }

  @Override
  public final boolean shouldTrackPage() {
    return true;
  }

  @Override
  public final Presenter getUi() {
    // Creates the view once and returns it on later calls; createMvpView hands out this same
    // instance.
    if (ui == null) {
      ui = new OnlineUi(this);
    }
    return (OnlineUi) ui;
  }

  @Override
  public final Presenter getPresenter() {
    if (presenter == null) {
      presenter = new OnlinePresenter(this, this);
    }
    return (OnlinePresenter) presenter;
  }

  // The view half, made once by getUi.
  private Object ui;

  @Override
  public final Object createPresenter() {
    return getPresenter();
  }

  @Override
  public final Object createMvpView() {
    return getUi();
  }

  @Override
  public final void afterViewCreated(Bundle savedInstanceState) {
    initView(savedInstanceState);
  }

  /** RESUMED while the page is resumed, else PAUSED. */
  public final EventType2 getPageState() {
    return isResumed() ? EventType2.RESUMED : EventType2.PAUSED;
  }
}
