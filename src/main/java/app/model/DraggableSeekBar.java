/*
 * A custom view that draws one rounded bar at a horizontal pixel offset and lets the user drag it
 * sideways. Touches pass through onTouchEvent to gestureDetector, which the caller must assign,
 * for example with a detector built on GestureListener; its onDown accepts touches near the bar,
 * and its onScroll, through SwipeGestureListener, moves offset within minOffset..maxOffset,
 * reports and redraws. On lift or cancel the final position, offset minus minOffset, is reported
 * once more.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DraggableSeekBar extends View {
	public GestureDetector gestureDetector;
	/**
	 * Left edge of the bar in pixels; onDraw draws from here and the drag code keeps it between
	 * minOffset and maxOffset.
	 */
	public int offset = 0;
	/**
	 * Width used for the touch hit zone in SwipeGestureListener.onDown, separate from the drawn
	 * barWidth.
	 */
	int thumbSize;
	public Paint paint;
	public int minOffset;
	public int maxOffset;
	/**
	 * Receives offset minus minOffset, so offset 120 with minOffset 20 reports 100; may be null,
	 * in which case nothing is reported.
	 */
	public Action1<Integer> positionListener;
	private int cornerRadius;
	private int barWidth;


	public DraggableSeekBar(Context context) {
		super(context);
		// All three constructors convert the same dp sizes to pixels once per instance.
		this.thumbSize = DisplayUtils.dpToPx(8.0F);
		this.cornerRadius = DisplayUtils.dpToPx(3.5F);
		this.barWidth = DisplayUtils.dpToPx(4.5F);
		this.paint = new Paint();
	}

	public DraggableSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.thumbSize = DisplayUtils.dpToPx(8.0F);
		this.cornerRadius = DisplayUtils.dpToPx(3.5F);
		this.barWidth = DisplayUtils.dpToPx(4.5F);
		this.paint = new Paint();
	}

	public DraggableSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.thumbSize = DisplayUtils.dpToPx(8.0F);
		this.cornerRadius = DisplayUtils.dpToPx(3.5F);
		this.barWidth = DisplayUtils.dpToPx(4.5F);
		this.paint = new Paint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The bar spans barWidth pixels from offset and the full view height, with corners of
		// cornerRadius in both directions.
		canvas.drawRoundRect((float)this.offset, 0.0F, (float)(this.offset + this.barWidth), (float)this.getHeight(), (float)this.cornerRadius, (float)this.cornerRadius, this.paint);
	}

	// Report the final position once the touch ends or is cancelled.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Action codes 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL; every other action
		// goes to gestureDetector, which must be set before the first touch or this throws
		// NullPointerException.
		if(event.getAction() != 1 && event.getAction() != 3) {
			return this.gestureDetector.onTouchEvent(event);
		} else {
			if(this.positionListener != null) {
				this.positionListener.call(Integer.valueOf(this.offset - this.minOffset));
			}

			return true;
		}
	}

	/** Drags the bar: a touch near it starts the drag, scrolling moves it (SwipeGestureListener). */
	public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		private final SwipeGestureListener swipe;

		public GestureListener(DraggableSeekBar seekBar) {
			this.swipe = new SwipeGestureListener(seekBar);
		}

		@Override
		public boolean onDown(MotionEvent event) {
			return swipe.onDown(event);
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return swipe.onScroll(e1, e2, distanceX, distanceY);
		}
	}
}
