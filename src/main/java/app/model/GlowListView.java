/*
 * A list whose top and bottom overscroll glows are replaced by GlowEdgeEffect instances. They are
 * written by reflection into AbsListView's private mEdgeGlowTop and mEdgeGlowBottom fields after
 * the first measure with a real height. Each effect is drawn shifted by the list padding and is
 * given a bounds rectangle 100 dp tall inside that padding. On release, each effect runs a
 * one-second animator whose frames invalidate the list through GlowInvalidator.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.EdgeEffect;

import java.lang.reflect.Field;

public class GlowListView extends BaseListView {
	private boolean glowInitialized = false;
	/**
	 * Looked up once and shared by every instance of the class.
	 */
	private static Field topGlowField;
	private static Field bottomGlowField;

	public GlowListView(Context context) {
		super(context);
	}

	public GlowListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GlowListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs once per view, after the measured height exceeds 1 px, so the rectangles use a real
		// width and height.
		if (getMeasuredHeight() > 1 && !glowInitialized) {
			glowInitialized = true;
			try {
				if (topGlowField == null) {
					topGlowField = AbsListView.class.getDeclaredField("mEdgeGlowTop");
					topGlowField.setAccessible(true);
				}
				final int glowPixels = DisplayUtils.dpToPx(100);
				// With a top padding of 10 px and 100 dp equal to 300 px, the top rectangle spans
				// y 10 to 310, and the effect is drawn 10 px higher.
				topGlowField.set(this, new GlowEdgeEffect(getContext(), getPaddingTop(), new Rect(0, getPaddingTop(), getMeasuredWidth(), getPaddingTop() + glowPixels)));
				if (bottomGlowField == null) {
					bottomGlowField = AbsListView.class.getDeclaredField("mEdgeGlowBottom");
					bottomGlowField.setAccessible(true);
				}
				bottomGlowField.set(this, new GlowEdgeEffect(getContext(), -getPaddingBottom(), new Rect(0, getMeasuredHeight() - getPaddingBottom() - glowPixels, getMeasuredWidth(), getMeasuredHeight() - getPaddingBottom())));
			} catch (NoSuchFieldException | IllegalAccessException e) {
				// Fields not reachable; the list keeps its default edge effects
			}
		}
	}

	public final class GlowEdgeEffect extends EdgeEffect {
		/** The list view this effect is drawn on */
		final GlowListView outer = GlowListView.this;
		private final Rect bounds;
		private final int offset;

		public GlowEdgeEffect(Context context, int offset, Rect bounds) {
			super(context);
			this.offset = offset;
			this.bounds = bounds;
		}

		@Override
		public final boolean draw(Canvas canvas) {
			// Shifts the canvas by -offset for the superclass draw and back again afterwards, so
			// the canvas leaves in the state it came in.
			canvas.translate(0, -offset);
			boolean b = super.draw(canvas);
			canvas.translate(0, offset);
			return b;
		}

		@Override
		public final void onRelease() {
			// Keeps invalidating the list for one second, so every frame of the release fade is
			// redrawn.
			final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
			animator.addUpdateListener(new GlowInvalidator(this));
			animator.setDuration(1000);
			animator.start();
			super.onRelease();
		}
	}
}
