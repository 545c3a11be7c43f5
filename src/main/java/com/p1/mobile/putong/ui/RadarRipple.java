/*
 * Draws expanding, fading rings over an image. addRipple records a start time and makes sure a
 * repeating one-second ValueAnimator is running, and that animator invalidates the view on every
 * frame. onDraw then draws one ring for each start time less than three seconds old. The animator
 * is dropped once no ring is live, and it is cancelled and restarted on the host Act's pause and
 * resume events.
 */
package com.p1.mobile.putong.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import app.model.EventType2;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.ArrayList;

import app.model.DisplayUtils;
public class RadarRipple extends ImageView {
	/**
	 * Ripple start times in milliseconds. onDraw skips entries that are three seconds old or
	 * older.
	 */
	private ArrayList<Long> timestamps = new ArrayList<Long>();
	private final AccelerateInterpolator interpolator = new AccelerateInterpolator();
	Paint paint = new Paint();
	private int radius;
	private ValueAnimator animator;
	int strokeWidth;

	/**
	 * The context must be a Act, or this cast throws.
	 */
	private Act getHostActivity() {
		return (Act) getContext();
	}

	public RadarRipple(Context context) {
		this(context, null);
	}

	public RadarRipple(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RadarRipple(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint.setColor(getContext().getResources().getColor(
				R.color.notification_light_blue));
		paint.setAlpha(225);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke is 0 in the layout editor and 3 dp otherwise.
		strokeWidth = isInEditMode() ? 0 : DisplayUtils.dp(3f);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		getHostActivity().lifecycle().subscribe(this::onRippleState);
	}

    final
	void onRippleState(EventType2 state) {
		// Pause cancels the animator but keeps it, so a resume can restart it.
		if (state == EventType2.pause) {
			if (animator != null) {
				animator.cancel();
			}
		} else if (state == EventType2.resume) {
			if (animator != null) {
				animator.start();
			}
		}
	}

	public void addRipple() {
		// A ripple within 100 ms of the previous one is dropped. A new animator is created only
		// when none exists.
		if (timestamps.size() == 0
				|| System.currentTimeMillis()
						- timestamps.get(timestamps.size() - 1) > 100) {
			timestamps.add(System.currentTimeMillis());
			if (animator == null) {
				animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
				// A repeat count of -1 means the animator repeats indefinitely.
				animator.setRepeatCount(-1);
				animator.addUpdateListener(this::onPulse);
				animator.start();
			}
		}
	}

    final
	void onPulse(ValueAnimator animation) {
		if (timestamps.size() == 0) {
			animator.cancel();
			animator = null;
		} else {
			invalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Applies only when the measured height is at least 12 px. For basis 100 and height 600,
		// half the height is 300, 120 - 300*200/3000 = 100, the cap keeps 100, and the 0.95 factor
		// truncates to 95.
		int height = getMeasuredHeight() / 2;
		if (height > 5) {
			int basis = getContext().getResources().getDimensionPixelSize(
					R.dimen.radar_radius);
			height = (int) (basis * 1.2f) - height * 200 / 3000;
			radius = (int) (height * 1.0f / 1.0f);
			if (radius > basis) {
				radius = basis;
			}
			radius *= 0.95f;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		boolean startAnimation = false;

		for (Long timestamp : timestamps) {
			// draw circle
			if ((System.currentTimeMillis() - timestamp) < 3000) {
				startAnimation = true;
				// percent is the age as a fraction of three seconds, and the accelerate curve
				// squares it. At 1.5 s, percent is 0.5 and eased is 0.25, giving alpha 171 and
				// three quarters of the full stroke.
				float percent = (System.currentTimeMillis() - timestamp) * 1.0f
						/ 3000;
				float eased = interpolator.getInterpolation(percent);
				paint.setAlpha((int) (215f * (1 - eased) + 10f));
				paint.setStrokeWidth((1 - eased) * strokeWidth);
				int x = getMeasuredWidth() / 2;
				int y = getMeasuredHeight() / 2;

				// The diameter grows linearly from radius to the measured width, which is why half
				// of it is drawn as the circle's radius.
				int r = (int) (radius + (getMeasuredWidth() - radius)
						* percent);
				canvas.drawCircle(x, y, r / 2, paint);
			}
		}
		// When no ring was drawn, the animator is stopped and cleared so that the next addRipple
		// creates a fresh one.
		if (!startAnimation && animator != null) {
			animator.cancel();
			animator = null;
		}
	}
}
