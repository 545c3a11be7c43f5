/*
 * Base for the live square's tab pages. newInstance picks the suggested or nearby page from the
 * tab's hasBanner flag and passes the tab through the arguments bundle, which onViewReady reads
 * back before calling initViews. createView binds the list, loading, error and hint views by their
 * place in the inflated layout. Visibility changes and page STOP/START events record elapsed-time
 * stamps in hiddenTime and visibleTime. The subclasses' refreshIfStale and refreshAfterInterval
 * compare those stamps with their presenter's cache limit to decide whether to reload now or
 * later.
 */
package com.p1.mobile.putong.newui.live.square.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.BaseContainer;
import app.model.ContainerView;
import app.model.EventType2;
import app.model.LiveEventTracker;
import app.model.LiveInfo;
import app.model.LiveListUtils;
import app.model.OrderedRecyclerView;
import app.model.RefreshLayout;
import app.model.SquareFragConsumer;
import app.model.TrackConfig;
import app.model.ViewUtils;
public abstract class LiveSquareBaseFrag extends PutongFrag {

  public RefreshLayout swipeRefresh;
  public OrderedRecyclerView recyclerView;
  public BaseContainer loadingView;
  public ContainerView topHintView;
  public BaseContainer errorView;
  public ContainerView bottomHintView;

  protected LiveInfo tabInfo;
  protected final LiveEventTracker pageTracker = new LiveEventTracker();
  /**
   * Both stamps are SystemClock.elapsedRealtime milliseconds. Long.MAX_VALUE means not yet
   * recorded, which makes now minus hiddenTime negative, so a stale check never fires on it.
   */
  protected long hiddenTime = Long.MAX_VALUE;
  /**
   * Despite its name, this holds the time of the last STOP event, set in onPageEvent.
   */
  protected long visibleTime = Long.MAX_VALUE;

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The key must match the one newInstance writes. Without arguments, tabInfo stays null.
      tabInfo = (LiveInfo) arguments.getSerializable("live_square_tab_info");
    }
    swipeRefresh.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
    initViews(savedInstanceState);
  }

  public static LiveSquareBaseFrag newInstance(final LiveInfo tabInfo) {
    LiveSquareBaseFrag frag;
    // A tab with a banner gets the suggested page; any other tab gets the nearby grid.
    if (tabInfo.hasBanner) {
      frag = new LiveSquareSuggestedFrag();
    } else {
      frag = new LiveSquareNearbyFrag();
    }
    Bundle bundle = new Bundle();
    bundle.putSerializable("live_square_tab_info", tabInfo);
    frag.setArguments(bundle);
    return frag;
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    asObservable().subscribe(new SquareFragConsumer(this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the view references bound in createView once the fragment is destroyed.
    swipeRefresh = null;
    recyclerView = null;
    loadingView = null;
    topHintView = null;
    errorView = null;
    bottomHintView = null;
  }

  abstract void refreshIfStale();

  abstract void refreshAfterInterval(final long hiddenTime, final long visibleTime);

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Card-show and page-view tracking in the subclasses only fire while this flag is true.
    pageTracker.tracked = isVisibleToUser;
    // Becoming visible runs the stale check only when the page is already resumed. Hiding stamps
    // hiddenTime, which that check later measures from.
    if (isVisibleToUser && EventType2.RESUME.equals(getCurrentState())) {
      refreshIfStale();
    }
    if (!isVisibleToUser) {
      hiddenTime = SystemClock.elapsedRealtime();
    }
  }

  /**
   * STOP stamps visibleTime. A later START, once a stop was seen, passes the stop time and now to
   * refreshAfterInterval. For example, a page stopped for 20 s with a 60 s cache limit schedules
   * its reload 40 s later.
   */
  public static void onPageEvent(LiveSquareBaseFrag liveSquareBaseFrag, EventType2 e) {
    if (e.equals(EventType2.STOP)) {
      liveSquareBaseFrag.visibleTime = SystemClock.elapsedRealtime();
    } else if (e.equals(EventType2.START)) {
      if (liveSquareBaseFrag.visibleTime != Long.MAX_VALUE) {
        liveSquareBaseFrag
            .refreshAfterInterval(liveSquareBaseFrag.visibleTime, SystemClock.elapsedRealtime());
      }
    }
  }

  protected static void setViewShown(View view, boolean shown) {
    LiveListUtils.setPanelVisibility(view, shown);
  }

  /**
   * Keeps the list and the loading view mutually exclusive and always hides the error view;
   * INVISIBLE keeps its layout space.
   */
  protected final void showContent(boolean showContent) {
    ViewUtils.setVisible(recyclerView, showContent);
    ViewUtils.setVisible(loadingView, !showContent);
    errorView.setVisibility(View.INVISIBLE);
  }

  @Override
  public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(2131427665, viewGroup, false);
    ViewGroup children = (ViewGroup) view;
    // Children are taken by position: 0 is the refresh layout, 1 the loading container whose first
    // child is the top hint, and 2 the error container whose first child is the bottom hint.
    // Reordering the layout breaks these casts.
    swipeRefresh = (RefreshLayout) children.getChildAt(0);
    recyclerView = (OrderedRecyclerView) view.findViewById(R.id.recycler_view);
    loadingView = (BaseContainer) children.getChildAt(1);
    topHintView = (ContainerView) ((ViewGroup) children.getChildAt(1)).getChildAt(0);
    errorView = (BaseContainer) children.getChildAt(2);
    bottomHintView = (ContainerView) ((ViewGroup) children.getChildAt(2)).getChildAt(0);
    return view;
  }

  public abstract void refresh();

  /** The tab this page shows; the same as tabInfo, set with the views. */
  public LiveInfo squareTab;
  /** The list's pull-to-refresh layout, under the name the tabs use. */
  public RefreshLayout refreshLayout;

  /** Runs once the views are made and the tab is read; tabs that set up their list override it. */
  public void initViews(Bundle savedInstanceState) {
    squareTab = tabInfo;
    refreshLayout = swipeRefresh;
  }

  protected final void setContentShown(boolean shown) {
    showContent(shown);
  }

  /** Shows the loading view in place of the list, or the list in place of it. */
  protected final void showLoading(boolean shown) {
    showContent(!shown);
  }

  /** A retry after a failed load loads the tab again. */
  public void onReload() {
    refresh();
  }

  /** The tab's tracking; by default its page name only. */
  protected TrackConfig createTrackParams() {
    TrackConfig.Builder params = new TrackConfig.Builder();
    params.pageName = getPageName();
    return params.build();
  }

  /** The playback progress of the tab's playing card; tabs without playing cards ignore it. */
  void onProgress(long currentTime, long totalTime) {
  }
}
