/*
 * Drives page-change animations for a RecyclerView that shows one item per page. Attaching to a
 * window wires up a PagerSnapHelper, a child attach listener and a scroll listener, and detaching
 * removes both listeners and the view reference. The child attach and detach callbacks, along with
 * the idle scroll state, compare layout positions against the view from CurrentViewSource. They
 * then call VisibilityController with a direction and a distance in positions. scrollVerticallyBy
 * records the last scroll delta so that detached children animate out in the matching direction.
 */
package com.p1.mobile.putong.newui.live.root.room;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;

import app.model.VisibilityController;

/**
 * Pages through items with a PagerSnapHelper and tells pageListener which child to hide or show
 * as the current page changes.
 */
public class LiveLayoutManager extends LinearLayoutManager
  implements RecyclerView.OnChildAttachStateChangeListener
{
  private RecyclerView recyclerView;
  private PagerSnapHelper snapHelper;
  VisibilityController pageListener;
  /**
   * Last position reported to animateHide, or -1 before any report.
   */
  private int currentPosition = -1;
  /**
   * Set on the first child attach while pageListener is present and never cleared in this class.
   * Only that first attach takes the attach-time animateHide path.
   */
  private boolean isSettling = false;
  /**
   * Set when the current view detaches. It forces the next idle callback to report a page even
   * when the snapped position has not changed.
   */
  private boolean snapPending = false;
  private LiveLayoutManager.CurrentViewSource currentViewSource;
  /**
   * Delta of the most recent vertical scroll. A value of 0 or more counts as forward, including
   * before any scroll has happened.
   */
  private int lastDx;
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
  {
    private int scrollState = 0;
    
    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy)
    {
      super.onScrolled(view, dx, dy);
      // While the list is moving and the first item is fully visible, an upward scroll (dy < 0) is
      // stopped at once.
      if ((recyclerView.getScrollState() != 0) && (findFirstCompletelyVisibleItemPosition() == 0) && (dy < 0)) {
        recyclerView.stopScroll();
      }
    }
    
    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
      // After a drag ends, settle on the nearest snap position
      if ((scrollState == 1) && (newState == 0) && (snapHelper != null)) {
        if (recyclerView == null) {
          return;
        }
        View snapView = snapHelper.findSnapView(LiveLayoutManager.this);
        if (snapView == null) {
          return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(LiveLayoutManager.this, snapView);
        // A zero distance means the view is already aligned, so no extra scroll starts.
        if ((distance[0] != 0) || (distance[1] != 0)) {
          recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
      }
      // Only a change from dragging (1) to idle (0) triggers the snap. A fling that settles to
      // idle does not trigger it.
      scrollState = newState;
    }
  };
  
  public LiveLayoutManager(Context context)
  {
    super(context);
  }

  public LiveLayoutManager(Context context, LiveLayoutManager.CurrentViewSource viewSource, int orientation, boolean reverseLayout)
  {
    super(context, orientation, reverseLayout);
    this.snapHelper = new PagerSnapHelper();
    this.currentViewSource = viewSource;
  }
  
  @Override
  public final void onAttachedToWindow(RecyclerView view) {
    view.addOnChildAttachStateChangeListener(this);

    // Move the snap helper from any previous RecyclerView to this one; attaching to the same
    // RecyclerView again changes nothing.
    snapHelper.attachToRecyclerView(view);

    recyclerView = view;
    
    RecyclerView.OnScrollListener ownListener = this.scrollListener;
    // The listener is removed in onDetachedFromWindow. Attach and detach must therefore pair, or
    // the listener gets added twice.
    view.addOnScrollListener(ownListener);
    
    super.onAttachedToWindow(view);
  }
  
  @Override
  public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler){
    view.removeOnChildAttachStateChangeListener(this);
    view.removeOnScrollListener(this.scrollListener);
    recyclerView = null;
    super.onDetachedFromWindow(view, recycler);
  }

  @Override
  public final void onChildViewAttachedToWindow(View view) {
    int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
    int currentViewPosition;
    if (currentViewSource.getCurrentView() == null) {
      currentViewPosition = -1;
    }
    else {
      currentViewPosition = ((RecyclerView.LayoutParams)currentViewSource.getCurrentView().getLayoutParams()).getViewLayoutPosition();
    }
    if (!isSettling && pageListener != null) {
      isSettling = true;
      currentPosition = position;
      // For example, with the current view at position 2 and a new child at 5, this calls
      // animateHide(view, true, 3). With no current view, -1 is used, so position 0 gives (true,
      // 1).
      pageListener.animateHide(view, position > currentViewPosition, Math.abs(position - currentViewPosition));
    }
    // Skipped right after the branch above, because currentPosition then equals position.
    // Otherwise, with currentPosition 3, a child at 4 gets setVisible(view, true).
    if ((pageListener != null) && (currentPosition != position)) {
      pageListener.setVisible(view, position > currentPosition);
    }
  }
  
  @Override
  public final void onScrollStateChanged(int state)
  {
    // Pages are reported only once scrolling reaches idle.
    if (state == 0)
    {
      View snapView = snapHelper.findSnapView(this);
      if (snapView == null) 
      {
        return;
      }
      int position = ((RecyclerView.LayoutParams)snapView.getLayoutParams()).getViewLayoutPosition();
      int currentAnchor;
      if (currentViewSource.getCurrentView() == null) {
        currentAnchor = -1;
      } else {
        currentAnchor  = ((RecyclerView.LayoutParams)currentViewSource.getCurrentView().getLayoutParams()).getViewLayoutPosition();
      }
      // For example, a snap at 5 with the current view at 3 calls animateHide(snapView, true, 2)
      // and records 5.
      if ((pageListener != null) && ((currentPosition != position) || (snapPending))) {
        snapPending = false;
        currentPosition = position;
        pageListener.animateHide(snapView, position > currentAnchor, Math.abs(position - currentAnchor));
      }
    }
    super.onScrollStateChanged(state);
  }
  
  @Override
  public final void onChildViewDetachedFromWindow(View view) {
    if ((currentViewSource != null) && (currentViewSource.getCurrentView() == view)) {
      // Losing the current view means the next idle state must report a page, even if the snap
      // position repeats.
      snapPending = true;
    }
    int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
    // The exit direction follows the sign of the last scroll delta.
    if (lastDx >= 0) {
      if (pageListener != null) {
        pageListener.animateShow(view, true, position);
      }
    }
    else if (pageListener != null) {
      pageListener.animateShow(view, false, position);
    }
  }
  
  @Override
  public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler,
      RecyclerView.State state)
  {
    lastDx = delta;
    return super.scrollVerticallyBy(delta, recycler, state);
  }
  
  public static abstract interface CurrentViewSource
  {
    public abstract View getCurrentView();
  }
}
