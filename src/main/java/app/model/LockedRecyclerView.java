/*
 * A RecyclerView that takes no touches and, without an exact height, measures against a very large
 * maximum height.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LockedRecyclerView extends RecyclerView {
	public LockedRecyclerView(Context context) {
		super(context);
	}

	public LockedRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY)
			super.onMeasure(widthSpec, heightSpec);
		else
			super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>1, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Returning false from both methods leaves touches to the parent, so the list never
		// scrolls by touch.
		return false;
	}
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		return false;
	}

}
