/*
 * Draws a diagonal highlight that sweeps across a circle: progress loops from 0 to 1 every 1500
 * ms, and draw clips to the circle, rotates 45 degrees around its center and shifts the icon by an
 * amount scaled from progress. The animator is cancelled when the drawable is hidden and restarted
 * when it is shown.
 */
package app.model;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * shimmer effect on search ring
 * <br/>
 */
public final class RotatingShimmerDrawable extends Drawable {
	/**
	 * radius of the ring
	 */
	private int radius;
	private int halfHeight;
	/**
	 * Sweep position from 0 to 1; draw scales it into the horizontal offset.
	 */
	float progress;
	/**
	 * center alpha sweep width
	 */
	private final int sweepWidth;
	/**
	 * icon to be draw with mask
	 */
	private Drawable icon;
	private Rect bounds;
	/**
	 * Path contructed circle
	 */
	private Path clipPath;
	private Paint paint;
	private ValueAnimator animator;

	/**
	 * Construction
	 *
	 * @param icon ring drawable
	 */
	public RotatingShimmerDrawable(Drawable icon) {
		sweepWidth = DisplayUtils.dpToPx(24.0F);
		clipPath = new Path();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.TRANSPARENT);

		this.icon = icon;
		// Starts at construction and repeats every 1500; it stops while the drawable is hidden.
		animator = ValueAnimator.ofFloat(0, 1);
		animator.setDuration(1500).setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addUpdateListener(new ShimmerProgressListener(this));
		animator.start();
	}

	@Override public boolean setVisible(boolean visible, boolean restart) {
		boolean changed = super.setVisible(visible, restart);
		if (visible) {
			if (!animator.isStarted()) {
				animator.start();
			}
		} else {
			animator.cancel();
		}
		return changed;
	}

	@Override protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Width sets both radius and center x, height sets center y, e.g. 100x80 bounds give
		// center (50, 40) and radius 50.
		radius = bounds.width() / 2;
		halfHeight = bounds.height() / 2;
	}

	@Override public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override public void draw(Canvas canvas) {
		clipPath.reset();
		clipPath.addCircle((float) radius, (float) halfHeight, (float) radius, Path.Direction.CW);
		clipPath.setFillType(Path.FillType.WINDING);
		int save = canvas.save();
		canvas.drawColor(Color.parseColor("#00000000"));
		canvas.clipPath(clipPath);
		canvas.rotate(45.0F, (float) radius, (float) halfHeight);
		// The offset is 8 * radius * progress - sweepWidth, e.g. radius 50 and sweepWidth 72 run
		// it from -72 to 328.
		canvas.translate(2 * progress * (4 * (float) radius) - (float) sweepWidth, 0);
		if (icon != null) {
			// Icon bounds are set on the first draw only, sweepWidth wide and as tall as the
			// bounds were then; later resizes do not change them.
			if (bounds == null) {
				bounds = new Rect(0, 0, sweepWidth, halfHeight * 2);
				icon.setBounds(bounds);
			}
			icon.draw(canvas);
		}
		canvas.restoreToCount(save);
	}
}
