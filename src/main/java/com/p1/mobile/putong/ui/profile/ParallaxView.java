/*
 * A vertical container that is moved by a scroll offset and exposes its touch interception to a
 * handler view.
 */
package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import v.VLinear;

public class ParallaxView extends VLinear {
  public ParallaxView(Context context) {
    super(context);
  }

  public ParallaxView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ParallaxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // The first child moves back by half the scroll, so it trails the rest.
  public void setScroll(int scroll) {
    setTranslationY(-scroll);
    // Example: scroll 10 moves this view up 10 and the first child down 5, so it rises only 5 on
    // screen; with integer division a scroll of 7 gives 3.
    getChildAt(0).setTranslationY((float) (scroll / 2));
  }

  public boolean dispatchTouchEvent(MotionEvent event) {
    return super.dispatchTouchEvent(event);
  }

  public boolean shouldIntercept(MotionEvent event) {
    // Public wrapper so the handler view can call the protected onInterceptTouchEvent.
    return onInterceptTouchEvent(event);
  }
}
