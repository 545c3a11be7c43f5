/*
 * A ViewPager that ignores all touch input, so pages change only from code. It turns off
 * overscroll effects when ViewUtils.overScrollDisabled is set at construction.
 */
package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NoOverscrollPager extends ViewPager {
	public NoOverscrollPager(Context context) {
		super(context);
		if (ViewUtils.overScrollDisabled) {
			setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
	}

	public NoOverscrollPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (ViewUtils.overScrollDisabled) {
			setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false never starts a drag and leaves touches to the children.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
}
