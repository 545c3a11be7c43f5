/*
 * A list that leaves every touch at or above the first row's bottom edge to that row's children
 * while the list sits at the very top. All other touches go through the list's normal
 * interception.
 */
package com.p1.mobile.putong.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import v.VList;

public class MapListView extends VList {

  public MapListView(Context context) {
    super(context);
  }

  public MapListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Touches on the first row are left to the children instead of being intercepted
    if (getChildCount() > 0 && getFirstVisiblePosition() == 0 && ev.getY() <= getChildAt(0).getBottom())
      return false;
    return super.onInterceptTouchEvent(ev);

  }

}
