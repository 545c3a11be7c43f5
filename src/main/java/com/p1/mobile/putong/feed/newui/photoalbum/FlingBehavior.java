/*
 * Adjusts how an AppBarLayout reacts to nested scrolls and flings from its scrolling child.
 * onNestedPreScroll records whether the latest scroll moved down. It also cancels any fling still
 * running on the OverScroller, which the attribute constructor installs into the inherited
 * mScroller field by reflection. fixNestedFling then uses the recorded direction to set the sign
 * of the fling velocity before passing it to the parent behavior.
 */
package com.p1.mobile.putong.feed.newui.photoalbum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import app.model.AppContextHolder;
import l.NestedScrollHelper;

public class FlingBehavior
  extends AppBarLayout.Behavior
{
  /**
   * True when the last pre-scroll had a positive dy. It stays false until the first pre-scroll, so
   * an earlier fling with positive velocity is flipped negative.
   */
  private boolean scrollingDown;
  /**
   * Only the attribute constructor creates this; with the no-argument constructor it stays null,
   * hence the check in onNestedPreScroll.
   */
  private OverScroller scroller;
  
  @Override
  public boolean onNestedFling(CoordinatorLayout paramCoordinatorLayout, View paramView1, View paramView2, float paramFloat1, float paramFloat2, boolean paramBoolean)
  {
    return fixNestedFling(paramCoordinatorLayout, (AppBarLayout)paramView1, paramView2, paramFloat1, paramFloat2, paramBoolean);
  }
  
  public FlingBehavior() {}
  
  public FlingBehavior(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    if (scroller == null)
    {
      scroller = new OverScroller(context);
      try
      {
        // Swap the parent behavior's scroller for our own so a running fling can be stopped
        Field scrollerField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        scrollerField.setAccessible(true);
        scrollerField.set(this, scroller);
      }
      catch (NoSuchFieldException e) {}catch (IllegalAccessException e)
      {
        // A missing field is ignored and the parent keeps its own scroller; only an access failure
        // is reported.
        AppContextHolder.app.reportException(e);
      }
    }
  }
  
  public final boolean fixNestedFling(CoordinatorLayout paramCoordinatorLayout, AppBarLayout paramAppBarLayout, View paramView, float paramFloat1, float paramFloat2, boolean paramBoolean)
  {
    // Flip the fling when it runs against the last scroll direction
    float f = (paramFloat2 > 0.0F && !scrollingDown) || (paramFloat2 < 0.0F && scrollingDown) ? paramFloat2 * -1.0F : paramFloat2;
    if (((paramView instanceof RecyclerView)) && (f < 0.0F))
    {
      RecyclerView recyclerView = (RecyclerView)paramView;
      // For an upward fling over a RecyclerView whose LinearLayoutManager returns 0 from ˏॱ(),
      // consumed is forced false, so the parent behavior treats the fling as not taken by the
      // child.
      if (((recyclerView.getLayoutManager() instanceof LinearLayoutManager)) && (((LinearLayoutManager)recyclerView.getLayoutManager()).ˏॱ() == 0)) {
        paramBoolean = false;
      }
    }
    return super.onNestedFling(paramCoordinatorLayout, paramAppBarLayout, paramView, paramFloat1, f, paramBoolean);
  }
  
  @Override
  public void onNestedPreScroll(CoordinatorLayout paramCoordinatorLayout, AppBarLayout paramAppBarLayout, View paramView, int paramInt1, int paramInt2, int[] paramArrayOfInt, int paramInt3)
  {
    // Stops a fling that is still animating so the bar does not keep moving under a new scroll.
    if ((scroller != null) && (scroller.computeScrollOffset())) {
      scroller.abortAnimation();
    }
    // Type 1 is a non-touch scroll; once the top and bottom offset is 0, the helper is asked to
    // stop that nested scroll on the target.
    if ((paramInt3 == 1) && (getTopAndBottomOffset() == 0)) {
      NestedScrollHelper.stopNestedScroll(paramView, paramInt3);
    }
    super.onNestedPreScroll(paramCoordinatorLayout, paramAppBarLayout, paramView, paramInt1, paramInt2, paramArrayOfInt, paramInt3);
    // Set after super so that the next fixNestedFling sees this event's direction.
    scrollingDown = paramInt2 > 0;
  }
}
