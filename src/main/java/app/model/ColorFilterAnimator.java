/*
 * Tints a view through a hardware layer paint. Pressing applies a LightingColorFilter built from a
 * start and an end colour, and releasing fades that tint back to no change over one second.
 * Disabling the view greys it out through a saturation ColorMatrix on a second paint. setColors,
 * directly or through loadAttributes, fills the filter and the per-channel start values; until it
 * runs, the press filter is null and the channels are zero. Press and enable events share one
 * animator field: each event cancels the running animation first, and the end callback sets the
 * layer to match the view's enabled state.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ColorFilterAnimator extends PressedStateHelper
		implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

	/** Whether the layer paint is pushed to the view directly */
	private static final boolean LAYER_PAINT_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

	/**
	 * Saturation used while disabled, where 0 is fully grey and 1 leaves colours unchanged.
	 */
	public float disabledSaturation = 0.3f;

	private int startRed, endRed;
	private int startGreen, endGreen;
	private int startBlue = 0, endBlue = 0;
	private Paint paint = new Paint();
	private ValueAnimator animator = null;
	private LightingColorFilter colorFilter = null;
	private Paint saturationPaint = new Paint();
	private ColorMatrix saturationMatrix = new ColorMatrix();
	/**
	 * Current saturation and the starting point of the next enable fade. It begins at the disabled
	 * value, so the first animated enable fades up from grey.
	 */
	private float saturation = disabledSaturation;
	/**
	 * Feeds each float the enable animation produces into setSaturation.
	 */
	private ValueAnimator.AnimatorUpdateListener saturationListener = new ValueAnimator.AnimatorUpdateListener() {
		@Override
		public final void onAnimationUpdate(ValueAnimator animation) {
			float sat = (float) animation.getAnimatedValue();
			setSaturation(sat);
		}
	};

	public ColorFilterAnimator(final View view) {
		super(view);
	}

	public final void setColors(final int startColor, final int endColor) {
		// The press filter multiplies each channel by startColor/255 and adds endColor. With the
		// defaults 0xCCCCCC and 0x000000, a pressed pixel keeps 204/255 of each channel.
		colorFilter = new LightingColorFilter(startColor, endColor);

		// Only the RGB channels are taken. For 0xCCCCCC, red, green and blue are each 0xCC, which
		// is 204.
		startRed = (startColor & 0x00FF0000) >> 16;
		startGreen = (startColor & 0x0000FF00) >> 8;
		startBlue = (startColor & 0x000000FF);

		endRed = (endColor & 0x00FF0000) >> 16;
		endGreen = (endColor & 0x0000FF00) >> 8;
		endBlue = (endColor & 0x000000FF);

		paint.setColorFilter(colorFilter);
		reset();
	}

	public final void loadAttributes(final Context context, final AttributeSet srcs, final int defStyle) {
		final int startColor, endColor;
		if (srcs != null) {
			// Colours missing from the attributes fall back to the same defaults as the branch for
			// null attributes.
			TypedArray ta = view.getContext().obtainStyledAttributes(srcs, R2.Styleable.ColorFilterAnimator, 0, 0);
			startColor = ta.getColor(R2.Styleable.ColorFilterAnimator_startColor, 0xCCCCCC);
			endColor = ta.getColor(R2.Styleable.ColorFilterAnimator_endColor, 0x000000);
			ta.recycle();
		} else {
			startColor = 0xCCCCCC;
			endColor = 0x000000;
		}
		setColors(startColor, endColor);
	}

	/**
	 * Each call builds a new ColorMatrixColorFilter from the matrix. On Lollipop and later the
	 * paint is pushed to the existing layer; on earlier versions only a redraw is requested.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public final void setSaturation(float saturation) {
		this.saturation = saturation;
		saturationMatrix.setSaturation(saturation);
		saturationPaint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
		if (LAYER_PAINT_SUPPORTED) {
			view.setLayerPaint(saturationPaint);
		}
		view.invalidate();
	}

	@Override
	public final void onEnabledChanged(boolean enabled, boolean transitions) {
		// Disabling drops any press or enable animation and goes straight to the grey end state
		// through onAnimationEnd.
		if (!enabled) {
			if (animator != null) {
				// Cancelling a started ValueAnimator also reports onAnimationCancel and
				// onAnimationEnd to this listener, so the layer is reset by that path as well.
				animator.cancel();
				paint.setColorFilter(colorFilter);
				animator = null;
			}

			onAnimationEnd(null);
			return;
		}

		if (animator != null) {
			animator.cancel();
			paint.setColorFilter(colorFilter);
			animator = null;
		}

		// The saturation fades over 400 ms from its current value, so an interrupted fade
		// continues from where it stopped. During the fade the hardware layer carries the
		// saturation paint.
		if (transitions) {
			final int duration = 400;
			view.setLayerType(View.LAYER_TYPE_HARDWARE, saturationPaint);
			animator = ValueAnimator.ofFloat(saturation, view.isEnabled() ? 1f : disabledSaturation).setDuration(duration);
			animator.addUpdateListener(saturationListener);
			animator.addListener(this);
			animator.start();
		} else {
			// Without transitions the end state is applied at once, which removes the layer from
			// an enabled view.
			onAnimationEnd(null);
		}
	}

	@Override
	public final void onPressChanged(boolean pressed) {
		if (animator != null) {
			animator.cancel();
			paint.setColorFilter(colorFilter);
			animator = null;
		}
		// While the view is pressed, the full press filter sits on a hardware layer and no
		// animation runs.
		if (pressed) {
			paint.setColorFilter(colorFilter);
			view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
		} else {
			// Release fades the tint out over one second through onAnimationUpdate.
			final int duration = 1000;
			animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
			animator.addUpdateListener(this);
			animator.addListener(this);
			animator.start();
		}
	}

	@Override
	public final void onAnimationStart(Animator animation) {
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// Once an animation ends, an enabled view needs no layer. A disabled view gets the grey
		// layer back, and its saturation is reset to disabledSaturation.
		if (view.isEnabled()) {
			view.setLayerType(View.LAYER_TYPE_NONE, null);
		} else {
			view.setLayerType(View.LAYER_TYPE_HARDWARE, saturationPaint);
			setSaturation(disabledSaturation);
		}
		animator = null;
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		animator = null;
	}

	@Override
	public final void onAnimationRepeat(Animator animation) {
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public final void onAnimationUpdate(ValueAnimator animation) {
		float fraction = animation.getAnimatedFraction();
		// Each channel moves linearly from its start value to 255. For a start of 204 at fraction
		// 0.5 this gives 204 + 51 × 0.5 = 229.5, cut to 229.
		int red = (int) (startRed + (255 - startRed) * fraction);
		int green = (int) (startGreen + (255 - startGreen) * fraction);
		int blue = (int) (startBlue + (255 - startBlue) * fraction);

		// At fraction 1 the multiplier is 0xFFFFFF and nothing is added, which leaves colours as
		// drawn. The end colour added while pressed plays no part in this fade.
		int mul = (red << 16) + (green << 8) + blue;
		int add = 0;

		paint.setColorFilter(new LightingColorFilter(mul, add));

		if (LAYER_PAINT_SUPPORTED) {
			view.setLayerPaint(paint);
		}
		view.invalidate();
	}
}
