/*
 * Holds one keyframe's tweens over a span of overall progress. applyTo samples them at a position
 * within the span and writes alpha, bounds, z order and pivot into the slide's frame.
 * BitmapAnimation calls it on every draw and also builds combined keyframes from two of these.
 */
package app.model;

/**
 * Collection of animation keyframe attributes:
 * 		span = [lower, upper] percent range
 * 		moveX/Y = center position X/Y
 * 		size = half width/height
 * 		scaleX/Y = scale of the size
 * 		alphaCurve = integer alpha range
 * 		zOrder = integer value range
 * 		offset = x/y pivot offset
 */
public final class Keyframe {
	public FloatRange span = new FloatRange();
	public FloatTween moveX, moveY;
	public Bounds2<Float> size;
	public FloatTween scaleX, scaleY;
	public Pair2<Float> offset;
	public IntTween zOrder, alphaCurve;

	public Keyframe() {
		// Create default objects
		moveX = new FloatTween(0.0f, 0.0f);
		moveY = new FloatTween(0.0f, 0.0f);
		size = new Bounds2<>(0.0f, 0.0f);
		scaleX = new FloatTween(1.0f, 1.0f);
		scaleY = new FloatTween(1.0f, 1.0f);
		offset = new Pair2<>(0.0f, 0.0f);
		zOrder = new IntTween(0, 0);
		alphaCurve = new IntTween(0, 0);
	}

	/**
	 * Positions outside 0 to 1 are clamped, so callers may pass raw values.
	 */
	public boolean applyTo(float progress, Slide slide) {
		if (progress < 0) {
			progress = 0;
		}
		else if (progress > 1) {
			progress = 1;
		}
		slide.frame.alpha = alphaCurve.intValueAt(progress);
		// A zero alpha hides the frame unless percentMode is set, and in that case bounds are left
		// unchanged.
		if (slide.frame.alpha == 0 && !slide.percentMode) {
			// Disappeared
			return false;
		}

		float x = moveX.floatValueAt(progress);
		float y = moveY.floatValueAt(progress);
		float scaleXValue = scaleX.floatValueAt(progress);
		float scaleYValue = scaleY.floatValueAt(progress);
		// size holds half extents. For example, x 50, size.lower 10 and scaleX 2 give left 30 and
		// right 70.
		float scaleWidth =
				size.lower * scaleXValue;
		float scaleHeight =
				size.upper * scaleYValue;

		if (scaleWidth != 0 && scaleHeight != 0) {
			slide.frame.bounds.left = x - scaleWidth;
			slide.frame.bounds.top = y - scaleHeight;
			slide.frame.bounds.right = x + scaleWidth;
			slide.frame.bounds.bottom = y + scaleHeight;
			slide.frame.zOrder = zOrder.intValueAt(progress);
			// The pivot is the offset scaled from the left and top corner.
			slide.frame.pivot.x =
					slide.frame.bounds.left +
							offset.first * scaleXValue;
			slide.frame.pivot.y =
					slide.frame.bounds.top +
							offset.second * scaleYValue;

			return true;
		}

		// A zero width or height also returns false, without touching bounds.
		return false;
	}

	@Override
	public String toString() {
		// Only the start values are shown, and width and height are doubled from the half sizes.
		return "[" + span.lower + "," + span.upper + "]: " +
				"move(" + moveX.getStart() + ',' + moveY.getStart() +
				")->(" +
				moveX.getEnd() + ',' + moveY.getEnd() + "), " +
				"w=" + (size.lower * 2) + ", h=" + (size.upper * 2);
	}
}
