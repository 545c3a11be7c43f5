/*
 * Routes interception, dispatch and touch handling to a linked parallax view and takes that view's
 * measured size as its own. Its own children take no part in touch handling or measuring.
 */
package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

// Hands all touch handling and its measured size over to the parallax view.
public class ParallaxTouchHandlerView extends FrameLayout {
  /**
   * Must be assigned before the first touch or measure pass, since every override below
   * dereferences it.
   */
  ParallaxView parallaxView;

  public ParallaxTouchHandlerView(Context context) {
    super(context);
  }

  public ParallaxTouchHandlerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ParallaxTouchHandlerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return parallaxView.shouldIntercept(ev);
  }

  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Touches are dispatched to the parallax view instead of this frame's children, so the
    // children get none through this path.
    return parallaxView.dispatchTouchEvent(ev);
  }

  public boolean onTouchEvent(MotionEvent event) {
    return parallaxView.onTouchEvent(event);
  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The incoming specs are ignored and no child is measured; the size is whatever the parallax
    // view measured last.
    setMeasuredDimension(parallaxView.getMeasuredWidth(), parallaxView.getMeasuredHeight());
  }
}
