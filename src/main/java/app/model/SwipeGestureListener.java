/*
 * Gesture callbacks that drag a DraggableSeekBar: onDown claims only touches near the bar, and
 * onScroll moves the bar, clamps it, reports the position and redraws.
 */
package app.model;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	final DraggableSeekBar seekBar;

	public SwipeGestureListener(DraggableSeekBar seekBar) {
		this.seekBar = seekBar;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		float x = event.getX();
		// The hit zone reaches 20 px beyond each side of offset..offset+thumbSize, so with offset
		// 100 and thumbSize 16, x strictly between 80 and 136 starts a drag and any other touch is
		// ignored.
		return x > (float)(this.seekBar.offset - 20) && x < (float)(this.seekBar.offset + this.seekBar.thumbSize + 20);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		DraggableSeekBar bar = this.seekBar;
		// distanceX is previous minus current x, so subtracting follows the finger; the int cast
		// truncates, so 3.7 moves 3 px, and offset 50 with minOffset 40 and distanceX 15 clamps to
		// 40 and reports 0.
		bar.offset -= (int)distanceX;
		if(this.seekBar.offset < this.seekBar.minOffset) {
			this.seekBar.offset = this.seekBar.minOffset;
		} else if(this.seekBar.offset > this.seekBar.maxOffset) {
			this.seekBar.offset = this.seekBar.maxOffset;
		}

		if(this.seekBar.positionListener != null) {
			this.seekBar.positionListener.call(Integer.valueOf(this.seekBar.offset - this.seekBar.minOffset));
		}

		this.seekBar.invalidate();
		return true;
	}
}
