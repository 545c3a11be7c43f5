/*
 * A ScrollView that yields touches to one chosen target: when the target's hitTest accepts a touch
 * point, the scroll view does not intercept, so the target can run its own drag. The points are
 * shifted by offsets computed in setInterceptTouchEvent. Scroll changes go to an optional
 * listener. Exceptions thrown while dispatching or intercepting touches are reported to
 * ErrorLogger2 instead of propagating.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class TouchScrollView extends ScrollView {
	private TouchTarget interceptTarget;

	private int offsetX;
	private int offsetY;

	public interface TouchTarget {
		public boolean hitTest(int x, int y);
	}

	public interface ScrollListener {
		public void onScroll(TouchScrollView scrollView, int l, int t, int oldL, int oldT);
	}

	public TouchScrollView(Context context) {
		super(context);
		// When ViewUtils.overScrollEnabled is set, over-scroll effects are turned off.
		if (ViewUtils.overScrollEnabled)
			setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	public TouchScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (ViewUtils.overScrollEnabled)
			setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	public TouchScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (ViewUtils.overScrollEnabled)
			setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	public void setInterceptTouchEvent(TouchTarget interceptTarget) {
		// The target must be a View inside this scroll view. The offsets sum the left/top and
		// scroll of each ancestor from the target's parent up to this view's direct child. They
		// are computed once, here, and do not follow later layout changes.
		View view = (View) interceptTarget;
		if (interceptTarget == null)
			this.interceptTarget = null;
		else {
			this.interceptTarget = interceptTarget;
			offsetX = 0;
			offsetY = 0;
			while (view.getParent() != TouchScrollView.this) {
				view = (View) view.getParent();
				offsetX += view.getLeft() + view.getScrollX();
				offsetY += view.getTop() + view.getScrollY();
			}
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The listener runs before the superclass handling.
		if (scrollListener != null) scrollListener.onScroll(this, l, t, oldl, oldt);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public ScrollListener scrollListener;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (interceptTarget == null) return super.onInterceptTouchEvent(event);
		else {
			int offX, offY;
			// Adding the scroll turns event coordinates into content coordinates, from which the
			// stored offsets are then subtracted.
			offX = (int) (event.getX() + getScrollX()) - offsetX;
			offY = (int) (event.getY() + getScrollY()) - offsetY;
			// A hit keeps the scroll view from taking over the gesture.
			if (interceptTarget.hitTest(offX, offY)) return false;
			else
				try {
					return super.onInterceptTouchEvent(event);
				} catch (Exception e) {
					ErrorLogger2.instance.report(new Exception("VScroll onInterceptTouchEvent" + e.getMessage(), e));
					return false;
				}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean r = false;
		try {
			// Any exception is logged and swallowed, and the event is reported as not handled.
			r = super.dispatchTouchEvent(event);
		} catch (Exception e) {
			ErrorLogger2.instance.report(new Exception("VScroll dispatchTouchEvent" + e.getMessage(), e));
		}
		return r;
	}

}
