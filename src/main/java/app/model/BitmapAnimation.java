/*
 * Draws a slide built from tracks of frame sequences. On each draw, every sequence picks the
 * keyframe for the current progress and applies it to the slide's frame. It then picks a source
 * rectangle from the sprite bitmap or a cached bitmap and draws it, either whole or as three
 * vertical slices. When cacheKeyframes is on and the slide is loaded, setPercent first builds one
 * combined keyframe per sequence, and draw uses that in place of a lookup. The slicing code shares
 * the static scratch rectangles in FrameSequence.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Animation drawn from sequences of bitmap frames
 */
public final class BitmapAnimation extends Slide {
	public List<FrameList> tracks = new ArrayList<>();
	public boolean cacheKeyframes = false;

	public BitmapAnimation(GifHost owner, String name, String localFile,
			String id) {
		super(owner, name, localFile, id);
	}

	@Override
	public void draw(Canvas canvas) {
		if (bmp != null) {
			Bitmap bitmap;
			Rect srcRect;
			for (FrameList frames : tracks) {
				for (FrameSequence seq : frames.frames) {
					bitmap = bmp;
					// Every sequence needs at least one rect, because get(0) runs before the
					// bitmapKey check.
					srcRect = seq.rects.get(0);
					// A keyed bitmap from the cache replaces the shared bitmap and is passed on
					// with a null source rect; if the key is not cached, the sequence is skipped.
					if (seq.bitmapKey != null) {
						bitmap = cache.get(seq.bitmapKey);
						srcRect = null;
					}
					if (bitmap == null) {
						continue;
					}

					Keyframe keyframe;
					if (cacheKeyframes && seq.cachedKeyframe != null) {
						keyframe = seq.cachedKeyframe;
					}
					else {
						keyframe = seq.getKeyframeAt(progress);
					}
					if (keyframe != null) {
						// This is the position of progress inside the keyframe's span, for example
						// lower 0.2, tolerance 0.4, progress 0.4 gives 0.5. A zero-width span
						// gives 0 rather than dividing by zero.
						float perc =
								Utils2.isZero(keyframe.span.tolerance)
								?
									0f
								:
									(progress - keyframe.span.lower) /
											keyframe.span.tolerance;

						if (keyframe.applyTo(perc, this)) {
							updateBounds();

							// Draw frame
							if (seq.rects.size() > 1) {
								// The rect index scales with perc, for example 5 rects at perc 0.6
								// give (int)2.4 = 2. The last rect is reached only at perc 1.
								srcRect = seq.rects
										.get((int)(perc *
												(seq.rects.size() - 1)));
							}
							if (seq.sliceSize == null) {
								FrameDrawer.drawFrame(
										canvas, bitmap, srcRect, frame);
							}
							else {
								// The original source and destination are saved first because each
								// slice draw below overwrites frame.destRect.
								FrameSequence.scratchRect.set(srcRect);
								FrameSequence.scratchRectF.set(frame.destRect);

								// Slicing happens only when sliceSize is between 1 and the source
								// height. The top piece is the first sliceSize-1 rows, and its
								// destination height keeps the source aspect ratio. For example, a
								// source 20 wide, a destination 40 wide and sliceSize 5 give topH
								// = 40*4/20 = 8.
								if (seq.sliceSize > 0 &&
										seq.sliceSize <= srcRect.height()) {

									float topH = 0;
									if (seq.sliceSize > 1) {
										FrameSequence.scratchRect.set(
												srcRect.left, srcRect.top,
												srcRect.right,
												srcRect.top + seq.sliceSize -
														1);
										topH = (frame.destRect.width() *
												FrameSequence.scratchRect.height() /
												FrameSequence.scratchRect.width());
										frame.destRect.set(
												FrameSequence.scratchRectF.left,
												FrameSequence.scratchRectF.top,
												FrameSequence.scratchRectF.right,
												FrameSequence.scratchRectF.top + topH);
										FrameDrawer.drawFrame(
												canvas, bitmap, FrameSequence.scratchRect,
												frame);
									}

									float bottomH = 0;
									// The bottom piece is the last sliceSize rows, placed against
									// the destination bottom and scaled the same way.
									if (seq.sliceSize <
											srcRect.height()) {
										FrameSequence.scratchRect.set(
												srcRect.left,
												srcRect.bottom - seq.sliceSize,
												srcRect.right, srcRect.bottom);
										bottomH = (frame.destRect.width() *
												FrameSequence.scratchRect.height() /
												FrameSequence.scratchRect.width());
										frame.destRect.set(
												FrameSequence.scratchRectF.left,
												FrameSequence.scratchRectF.bottom - bottomH,
												FrameSequence.scratchRectF.right,
												FrameSequence.scratchRectF.bottom);
										FrameDrawer.drawFrame(
												canvas, bitmap, FrameSequence.scratchRect,
												frame);
									}

									// Stretch the slice row over the remaining middle part
									FrameSequence.scratchRect.set(
											srcRect.left,
											srcRect.top + seq.sliceSize - 1,
											srcRect.right,
											srcRect.top + seq.sliceSize);
									// The single middle row fills the gap between the two pieces
									// and reaches one unit into each of them.
									frame.destRect.set(
											FrameSequence.scratchRectF.left,
											FrameSequence.scratchRectF.top + topH - 1,
											FrameSequence.scratchRectF.right,
											FrameSequence.scratchRectF.bottom - bottomH + 1);
									FrameDrawer.drawFrame(
											canvas, bitmap, FrameSequence.scratchRect, frame);
								}
							}
						}
					}
				}
			}

			// A recycled slide restarts its full 0 to 1 run once it reaches the end.
			if (progress >= 1 && recycled) {
				setPercent(0, 1, duration);
			}

			// A visible slide that is not in percent mode stops its owner once progress reaches 1.
			if (visible && progress >= 1 && !percentMode) {
				owner.stop();
			}
		}
	}

	@Override
	public DefaultHandler createHandler() {
		return new AnimationXmlHandler(this);
	}

	@Override
	public boolean isFinished(float progress) {
		return duration > 0 && progress != progressRange.getEnd().floatValue();
	}


	public FrameList getLastTrack() {
		// Returns null when there are no tracks.
		return tracks.size() > 0 ? tracks.get(tracks.size() - 1) : null;
	}



	/**
	 * Once cached, each sequence gets one keyframe whose span runs from start to end. Its tweens
	 * go from the values at start to the values at end, so draw interpolates straight between
	 * them.
	 */
	@Override
	public void setPercent(float start, float end, int steps) {
		super.setPercent(start, end, steps);

		// Update cached keyframes
		if (cacheKeyframes && loaded) {
			Keyframe startKeyframe, endKeyframe;
			Tween moveX, moveY;
			InterpolatorHolder mxc, myc;
			Keyframe result;
			Float startValue, endValue;
			Integer startInt, endInt;
			String name;
			float startPerc, endPerc;

			int index;
			for (FrameList track : tracks) {
				for (index = 0; index < track.frames.size(); ++ index) {
					FrameSequence seq = track.frames.get(index);

					// Make a combined keyframe
					startKeyframe = seq.cachedKeyframe == null ?
							seq.getKeyframeAt(start) :
							seq.cachedKeyframe;
					endKeyframe = seq.getKeyframeAt(end);
					if (startKeyframe != null && endKeyframe != null) {
						Keyframe minKeyframe, maxKeyframe;
						float minProgress, maxProgress;
						// For example, start 0.8 and end 0.2 swap to a span of [0.2, 0.8] with
						// tolerance 0.6.
						if (start > end) {
							// Playing backwards: order by progress
							minKeyframe = endKeyframe;
							maxKeyframe = startKeyframe;
							minProgress = end;
							maxProgress = start;
						}
						else {
							minKeyframe = startKeyframe;
							maxKeyframe = endKeyframe;
							minProgress = start;
							maxProgress = end;
						}

						result = seq.cachedKeyframe = new Keyframe();

						// Span
						result.span.lower = minProgress;
						result.span.upper = maxProgress;
						result.span.tolerance =
								maxProgress - minProgress;

						// startPerc and endPerc place each end of the range within its source
						// keyframe's own span, with 0 for a zero-width span.
						startPerc = Utils2.isZero(minKeyframe.span.tolerance)
								?
									0f
								:
									(minProgress - minKeyframe.span.lower) /
											minKeyframe.span.tolerance;
						endPerc = Utils2.isZero(maxKeyframe.span.tolerance)
								?
									0f
								:
									(maxProgress - maxKeyframe.span.lower) /
											maxKeyframe.span.tolerance;

						// Size
						result.size.lower = maxKeyframe.size.lower;
						// Size and offset are copied from the later keyframe, not interpolated.
						result.size.upper = maxKeyframe.size.upper;

						// Move X
						moveX = result.moveX;
						startValue = minKeyframe.moveX.floatValueAt(startPerc);
						endValue = maxKeyframe.moveX.floatValueAt(endPerc);
						// The easing comes from the later keyframe. A null name leaves the new
						// tween's default config.
						name = maxKeyframe.moveX.config.name;
						mxc = moveX.setValues(startValue, endValue).config;
						if (name != null) {
							mxc.name = name;
							mxc.interpolator =
									InterpolatorHolder.getInterpolator(name);
						}

						// Move Y
						moveY = result.moveY;
						startValue = minKeyframe.moveY.floatValueAt(startPerc);
						endValue = maxKeyframe.moveY.floatValueAt(endPerc);
						name = maxKeyframe.moveY.config.name;
						myc = moveY.setValues(startValue, endValue).config;
						if (name != null) {
							myc.name = name;
							myc.interpolator =
									InterpolatorHolder.getInterpolator(name);
						}

						// Scale X
						moveX = result.scaleX;
						startValue = minKeyframe.scaleX.floatValueAt(startPerc);
						endValue = maxKeyframe.scaleX.floatValueAt(endPerc);
						name = maxKeyframe.scaleX.config.name;
						mxc = moveX.setValues(startValue, endValue).config;
						if (name != null) {
							mxc.name = name;
							mxc.interpolator =
									InterpolatorHolder.getInterpolator(name);
						}

						// Scale Y
						moveY = result.scaleY;
						startValue = minKeyframe.scaleY.floatValueAt(startPerc);
						endValue = maxKeyframe.scaleY.floatValueAt(endPerc);
						name = maxKeyframe.scaleY.config.name;
						myc = moveY.setValues(startValue, endValue).config;
						if (name != null) {
							myc.name = name;
							myc.interpolator =
									InterpolatorHolder.getInterpolator(name);
						}

						// Alpha
						moveY = result.alphaCurve;
						// Alpha and z order are sampled as integers.
						startInt = minKeyframe.alphaCurve.intValueAt(startPerc);
						endInt = maxKeyframe.alphaCurve.intValueAt(endPerc);
						name = maxKeyframe.alphaCurve.config.name;
						myc = moveY.setValues(startInt, endInt).config;
						if (name != null) {
							myc.name = name;
							myc.interpolator =
									InterpolatorHolder.getInterpolator(name);
						}

						// Z Order
						moveY = result.zOrder;
						startInt = minKeyframe.zOrder.intValueAt(startPerc);
						endInt = maxKeyframe.zOrder.intValueAt(endPerc);
						name = maxKeyframe.zOrder.config.name;
						myc = moveY.setValues(startInt, endInt).config;
						if (name != null) {
							myc.name = name;
							myc.interpolator =
									InterpolatorHolder.getInterpolator(name);
						}

						// Offset
						result.offset.first = maxKeyframe.offset.first;
						result.offset.second = maxKeyframe.offset.second;
					}
					else {
						// With no keyframe at either end, the cache is cleared, so draw falls back
						// to getKeyframeAt.
						seq.cachedKeyframe = null;
					}
				}
			}
		}
	}
}
