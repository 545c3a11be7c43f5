package app.model;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Series of keyframes that define how one frame of the animation
 * should move.
 */
public final class FrameSequence {

	/**
	 * Static temporaries shared by all instances, used while BitmapAnimation.draw draws slices.
	 */
	static Rect scratchRect = new Rect();

	static RectF scratchRectF = new RectF();

	public List<Rect> rects = new ArrayList<>();
	public String bitmapKey = null;
	public List<Keyframe> keyframes = new ArrayList<>();
	public Keyframe cachedKeyframe = null;
	/**
	 * Null draws the whole source rect; any value selects the sliced three-part draw.
	 */
	public Integer sliceSize = null;

	/**
	 * Retrieves a keyframe at the specified position, if found.
	 * @param percent Keyframe percentage
	 * @return The keyframe at the position, if found; <b>null</b> otherwise
	 */
	public Keyframe getKeyframeAt(float percent) {
		// Null when the list is empty or no span contains percent; the first match wins.
		Keyframe result = null;
		Keyframe keyframe;
		boolean isLast;
		for (int i = 0; i < keyframes.size(); ++ i) {
			// Only the last keyframe passes true to contains.
			isLast =
					i == keyframes.size() - 1;
			keyframe = keyframes.get(i);
			if (keyframe.span.contains(percent, isLast)) {
				result = keyframe;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns the last keyframe in the list.
	 * @return The last keyframe, or <b>null</b> if it doesn't exist
	 */
	public Keyframe getLastKeyframe() {
		return keyframes.size() > 0 ? keyframes.get(keyframes.size() - 1) : null;
	}
}
