/*
 * Draws a foreground drawable over a host view and keeps it in step with the view's state. The
 * host calls init once, forwards state changes to refreshDrawableState and touch events to
 * updateHotspot, and calls drawForeground while drawing. Nothing here sets boundsDirty to true, so
 * the host must set it whenever the size changes, or the drawable keeps its old bounds. The
 * drawable comes from the foreground attribute, or from the background when backgroundAsForeground
 * is set.
 */
package app.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class ForegroundHelper {
	/** The foreground drawable */
	Drawable foreground;
	/** The padding for the foreground drawable, if there is one */
	private final Rect padding = new Rect();
	/** True if there is padding for the foreground drawable */
	private boolean hasPadding = false;
	/** True if the foreground bounds are apparently changed and should be recalculated */
	boolean boundsDirty = false;
	/**
	 * When set, the view's background is drawn as the foreground too.
	 */
	private boolean useBackgroundAsForeground = false;

	private View view;

	public ForegroundHelper(View view) {
		this.view = view;
	}

	protected final void init(Context context, AttributeSet attrs, int defStyleAttr) {
		// Starts from the view's own padding, which affects the foreground bounds only if
		// hasPadding ends up true.
		padding.left = view.getPaddingLeft();
		padding.top = view.getPaddingTop();
		padding.right = view.getPaddingRight();
		padding.bottom = view.getPaddingBottom();

		TypedArray array = context.obtainStyledAttributes(attrs, R2.Styleable.ForegroundView, defStyleAttr, 0);
		Drawable d = array.getDrawable(R2.Styleable.ForegroundView_foreground);
		hasPadding = array.getBoolean(R2.Styleable.ForegroundView_foregroundHasPadding, false);
		useBackgroundAsForeground = array.getBoolean(R2.Styleable.ForegroundView_backgroundAsForeground, false);

		// A nine-patch background can supply the padding when foregroundHasPadding is off. Only a
		// true result from getPadding turns hasPadding on.
		if (!hasPadding && view.getBackground() instanceof NinePatchDrawable) {
			NinePatchDrawable npd = (NinePatchDrawable) view.getBackground();
			if (npd != null) {
				if (npd.getPadding(padding)) {
					hasPadding = true;
				}
			}
		}

		Drawable background = view.getBackground();
		// The background takes priority over the foreground attribute, but only if
		// backgroundAsForeground is set and a background exists.
		if (useBackgroundAsForeground && background != null) {
			setForeground(background);
		} else if (d != null) {
			setForeground(d);
		}
		array.recycle();
	}

	public final void setForeground(Drawable d) {
		// The old drawable is detached from the view's callback and scheduled animations, so it no
		// longer invalidates this view.
		if (foreground != d) {
			if (foreground != null) {
				foreground.setCallback(null);
				view.unscheduleDrawable(foreground);
			}
			foreground = d;

			if (foreground != null) {
				// willNotDraw is cleared so the view draws the foreground, and it is set again
				// when the foreground is removed.
				view.setWillNotDraw(false);
				d.setCallback(view);
				if (d.isStateful()) {
					d.setState(view.getDrawableState());
				}
			} else {
				view.setWillNotDraw(true);
			}
			view.requestLayout();
			view.invalidate();
		}
	}

	protected final void refreshDrawableState() {
		if (foreground != null && foreground.isStateful()) {
			foreground.setState(view.getDrawableState());
		}
	}

	protected final boolean isForegroundDrawable(Drawable dr) {
		return dr == foreground;
	}

	protected final void drawForeground(Canvas canvas) {
		if (this.foreground != null) {
			final Drawable foreground = this.foreground;
			// Bounds are recomputed only when flagged. For example, a 100 × 50 view with a padding
			// of 4 on every side gives bounds 4, 4, 96, 46.
			if (boundsDirty) {
				boundsDirty = false;
				int width = view.getRight() - view.getLeft();
				int height = view.getBottom() - view.getTop();

				if (hasPadding) {
					foreground.setBounds(padding.left, padding.top, width - padding.right, height - padding.bottom);
				} else {
					foreground.setBounds(0, 0, width, height);
				}
			}
			foreground.draw(canvas);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected final void updateHotspot(MotionEvent event) {
		// The hotspot moves only on touch down, and setHotspot exists only from Lollipop on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && event.getActionMasked() == MotionEvent.ACTION_DOWN && foreground != null) {
			foreground.setHotspot(event.getX(), event.getY());
		}
	}
}
