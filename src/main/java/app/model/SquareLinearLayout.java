/*
 * LinearLayout that sizes itself from its first two children, summing their heights and capping
 * the sum by the available height and, after setSquare(true), by the width. After the normal
 * layout pass, the second child is moved up if it overflows the bottom edge.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
	
	/**
	 * Pixel inset kept below the second child when it is pinned to the bottom, taken from
	 * DisplayUtils.dpToPx(3.0F).
	 */
	private int padding = DisplayUtils.dpToPx(3.0F);
	private boolean square;
	
	public SquareLinearLayout(Context context) {
		super(context);
	}
	
	public SquareLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// Height is the sum of both children, capped by the available height and, in square mode, by the width.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int h = MeasureSpec.getSize(heightMeasureSpec);
		final int w = MeasureSpec.getSize(widthMeasureSpec);
		final View first = getChildAt(0);
		first.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) - padding * 2,
				MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
		final View second = getChildAt(1);
		second.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) - padding * 2,
				MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
		// Example: w 300, children 200 and 150, h 400 gives min(350, 400) = 350; in square mode
		// 300 < 350, so height becomes 300.
		int height = Math.min(first.getMeasuredHeight() + second.getMeasuredHeight(), h);
		if (square && w < height) {
			height = w;
		}
		setMeasuredDimension(w, height);
	}
	
	// Keeps the second child inside the layout, pinned to the bottom edge.
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final View v = getChildAt(1);
		if (v.getBottom() > getHeight()) {
			v.layout(v.getLeft(), getHeight() - v.getHeight() - padding, v.getRight(), getHeight() - padding);
		}
	}
	
	public void setSquare(boolean square) {
		// Only an actual change starts a new layout pass.
		if (square != this.square) {
			this.square = square;
			requestLayout();
			invalidate();
		}
	}
}
