/*
 * Paints a rotated gradient band with two translucent stripes inside a circle around its content,
 * and sweeps it by animating translateX. startReveal sets running, notifies listeners and plays an
 * overshooting scale-in; RevealAnimationListener then posts restartRunnable after flashDelay, and
 * its startFlash runs the value animator that FlashUpdateListener feeds into translateX.
 * FlashAnimatorListener clears running when the sweep ends, which removes the overlay. stopFlash
 * and detaching cancel both animations and the pending restart. Content size and center come from
 * baseView if set, else from the first child plus two pixels, else from this view.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlashView extends CardBaseLayout {
	/**
	 * Gradient fill area; draw rebuilds it whenever it is null or has zero width or height, so an
	 * empty rect from setLayerRect is replaced.
	 */
	private Rect layerRect;
	/**
	 * Built on the first draw and then kept until setLayerShader replaces it, so later size
	 * changes do not resize the gradient.
	 */
	private RadialGradient layerShader;
	private Paint layerPaint;
	private Paint rectPaint;
	private int rectColor;
	/**
	 * Stripe alpha in 0 to 255; the default 153 is 60 percent of 255.
	 */
	private int rectAlpha;
	private ValueAnimator flashAnimator;
	private ScaleAnimation scaleAnimation;
	private PaintFlagsDrawFilter drawFilter;
	private int flashDuration;
	private int scaleDuration;
	private final Interpolator interpolator;
	protected View baseView;
	private Path clipPath;
	protected int translateX;
	/**
	 * True from startReveal until a sweep ends or stopFlash runs; while false, draw paints no
	 * overlay and startFlash returns at once.
	 */
	boolean running;
	/**
	 * Milliseconds between the end of the reveal and the start of the sweep.
	 */
	int flashDelay;
	Runnable restartRunnable;
	List<FlashListener> listeners;
	/**
	 * Redrawn after the overlay in draw so they stay above the band; only visible ones are drawn.
	 */
	List<View> childViews;

	/**
	 * onRevealStart runs inside startReveal, onRevealEnd from the scale animation's end callback,
	 * and onFlashEnd from a task posted after each sweep.
	 */
	public interface FlashListener {

		void onFlashEnd(FlashView flashView);

		void onRevealStart(FlashView flashView);

		void onRevealEnd(FlashView flashView);
	}

	@Override
	public boolean isOpaque() {
		return super.isOpaque();
	}

	/**
	 * All three constructors set the same defaults: stripe alpha 153, 800 ms for both the sweep
	 * and the reveal, 500 ms before the sweep.
	 */
	public FlashView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		this.rectColor = Color.rgb(250, 210, 100);
		this.rectAlpha = 153;
		this.flashDuration = 800;
		this.scaleDuration = 800;
		this.flashDelay = 500;
		this.drawFilter = new PaintFlagsDrawFilter(0, 3);
		this.interpolator = new AccelerateDecelerateInterpolator();
		this.baseView = null;
		this.layerPaint = new Paint();
		this.rectPaint = new Paint();
		this.translateX = 0;
		this.running = false;
		this.restartRunnable = new RestartFlashTask(this);
		this.listeners = new ArrayList<>();
		this.childViews = new ArrayList<>();
		this.init();
	}

	public FlashView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.rectColor = Color.rgb(250, 210, 100);
		this.rectAlpha = 153;
		this.flashDuration = 800;
		this.scaleDuration = 800;
		this.flashDelay = 500;
		this.drawFilter = new PaintFlagsDrawFilter(0, 3);
		this.interpolator = new AccelerateDecelerateInterpolator();
		this.baseView = null;
		this.layerPaint = new Paint();
		this.rectPaint = new Paint();
		this.translateX = 0;
		this.running = false;
		this.restartRunnable = new RestartFlashTask(this);
		this.listeners = new ArrayList<>();
		this.childViews = new ArrayList<>();
		this.init();
	}

	public FlashView(Context context) {
		super(context);
		this.rectColor = Color.rgb(250, 210, 100);
		this.rectAlpha = 153;
		this.flashDuration = 800;
		this.scaleDuration = 800;
		this.flashDelay = 500;
		this.drawFilter = new PaintFlagsDrawFilter(0, 3);
		this.interpolator = new AccelerateDecelerateInterpolator();
		this.baseView = null;
		this.layerPaint = new Paint();
		this.rectPaint = new Paint();
		this.translateX = 0;
		this.running = false;
		this.restartRunnable = new RestartFlashTask(this);
		this.listeners = new ArrayList<>();
		this.childViews = new ArrayList<>();
		this.init();
	}

	private void init() {
		// As a layout group this view would otherwise skip its own draw, where the overlay is
		// painted.
		this.setWillNotDraw(false);
	}

	/**
	 * Runs one sweep only while running is set, so a restart that fires after stopFlash does
	 * nothing.
	 */
	public final void startFlash() {
		if (!this.running) {
			return;
		}

		if (this.flashAnimator != null) {
			this.translateX = 0;
		} else {
			// The animator and its two listeners are created once and reused by later sweeps.
			this.flashAnimator = ValueAnimator.ofInt(new int[]{0, this.getContentWidth() * 2 + this.getContentWidth() / 4});
			this.flashAnimator.addUpdateListener(new FlashUpdateListener(this));
			this.flashAnimator.addListener(new FlashAnimatorListener(this));
		}

		if (this.flashAnimator.isRunning()) {
			this.flashAnimator.cancel();
		}

		// End value is recomputed on every start so a new content width applies; for content 400
		// pixels wide it is 2*400 + 400/4 = 900.
		this.flashAnimator.setFloatValues(0.0F, (float) (this.getContentWidth() * 2 + this.getContentWidth() / 4));
		this.flashAnimator.setDuration((long) this.flashDuration);
		this.flashAnimator.setInterpolator(this.interpolator);
		this.flashAnimator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels animations and removes the delayed restart so no posted startFlash runs on the
		// detached view.
		this.stopFlash();
		super.onDetachedFromWindow();
	}

	/**
	 * Clears running first, then cancels the reveal, the sweep and the delayed restart; each step
	 * checks its own state, so calling it before any start only clears the flag.
	 */
	public final void stopFlash() {
		this.running = false;
		if (this.scaleAnimation != null && !this.scaleAnimation.hasEnded()) {
			this.scaleAnimation.cancel();
		}

		if (this.flashAnimator != null && this.flashAnimator.isRunning()) {
			this.flashAnimator.cancel();
		}
		removeCallbacks(restartRunnable);
	}

	/**
	 * running is set before listeners are told, so a listener that calls stopFlash inside
	 * onRevealStart prevents the scale animation below.
	 */
	public final void startReveal() {
		this.running = true;
		this.translateX = 0;
		invalidate();
		Iterator<FlashListener> iterator = this.listeners.iterator();

		while (iterator.hasNext()) {
			FlashView.FlashListener listener = iterator.next();
			listener.onRevealStart(this);
		}

		if (this.running) {
			// Grows the view from zero to full size around the content center; the overshoot
			// interpolator passes full size briefly before settling.
			this.scaleAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, (float) this.getCenterX(), (float) this.getCenterY());
			this.scaleAnimation.setInterpolator(new OvershootInterpolator());
			this.scaleAnimation.setDuration((long) this.scaleDuration);
			this.scaleAnimation.setAnimationListener(new RevealAnimationListener(this));
			this.startAnimation(this.scaleAnimation);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (!this.running) {
			return;
		}

		int canvasSaveCount = canvas.save();
		canvas.setDrawFilter(this.drawFilter);

		// Clip circle is cached on first draw: centered on the content, with radius half the
		// larger content side, e.g. 300 by 200 gives 150; setClipPath(null) forces a rebuild.
		if (this.clipPath == null) {
			this.clipPath = new Path();
			Path clipPath = this.clipPath;
			int cX = this.getCenterX();
			int cY = this.getCenterY();
			double max = Math.max(this.getContentHeight(), this.getContentWidth());
			Double.isNaN(max);
			int radius = (int) (max / 2.0D);
			clipPath.addCircle((float) cX, (float) cY, (float) radius, Path.Direction.CW);
		}
		canvas.clipPath(this.clipPath);

		int layerSaveCount = canvas.saveLayer(null, this.layerPaint, 31);
		// After rotating 45 degrees about the center, the translation below moves along the
		// rotated x axis, so the band sweeps diagonally.
		canvas.rotate(45.0F, (float) this.getCenterX(), (float) this.getCenterY());
		int translateX = this.translateX;
		float dy = 0.0F;
		float dx = (float) (-translateX);
		canvas.translate(dx, dy);

		if (this.layerRect == null || this.layerRect.width() == 0 || this.layerRect.height() == 0) {
			this.layerRect = new Rect(0, 0, this.getContentWidth() + this.getPaddingLeft(), this.getHeight());
		}

		Rect rect = this.layerRect;

		if (this.layerShader == null) {
			int[] colors = new int[]{Color.parseColor("#ffecae41"), Color.parseColor("#f8d473"), Color.parseColor("#eaaf47"), Color.parseColor("#ecae41")};
			float[] positions = new float[]{0.0F, 0.49F, 0.81F, 1.0F};
			// Falls back to DisplayUtils.dp48 when the width is not known yet. The shader is cached
			// after the first build.
			int shaderWidth = this.getWidth() <= 0 ? DisplayUtils.dp48 : this.getWidth();
			this.layerShader = new RadialGradient(0.0F, 0.0F, (float) shaderWidth, colors, positions, Shader.TileMode.MIRROR);
		}

		RadialGradient shaderRef = this.layerShader;
		this.layerPaint.setAntiAlias(true);
		this.layerPaint.setShader(shaderRef);
		this.layerPaint.setFlags(1);
		canvas.drawRect(rect, this.layerPaint);
		this.rectPaint.setColor(this.rectColor);

		// For content 400 wide with no padding, the left stripe spans 500 to 600 (start 1.25w,
		// width w/4) and the right starts at 500+100+133 = 733 and is 50 wide (w/8).
		int leftRectStart = this.getContentWidth() + this.getContentWidth() / 4 + this.getPaddingLeft();
		Rect rectLeft = new Rect(leftRectStart, 0, leftRectStart + this.getContentWidth() / 4, this.getHeight());
		int rightRectStart = this.getContentWidth() + this.getContentWidth() / 4 + this.getPaddingLeft() + this.getContentWidth() / 4 + this.getContentWidth() / 3;
		Rect rectRight = new Rect(rightRectStart, 0, rightRectStart + this.getContentWidth() / 4 / 2, this.getHeight());

		this.rectPaint.setAlpha(this.rectAlpha);
		canvas.drawRect(rectLeft, this.rectPaint);
		canvas.drawRect(rectRight, this.rectPaint);

		// Restores the layer first so it composites, then the outer save, dropping rotation,
		// translation and clip before childViews are drawn.
		canvas.restoreToCount(layerSaveCount);
		canvas.restoreToCount(canvasSaveCount);

		for (View v : this.childViews) {
			if (v.getVisibility() == 0) {
				this.drawChild(canvas, v, this.getDrawingTime());
			}
		}
	}

	/**
	 * A null or empty rect is replaced by the default on the next draw.
	 */
	public void setLayerRect(Rect rect) {
		this.layerRect = rect;
	}

	/**
	 * Passing null makes the next draw rebuild the default gradient.
	 */
	public void setLayerShader(RadialGradient radialGradient) {
		this.layerShader = radialGradient;
	}

	public void setAlphaForRect(int alpha) {
		this.rectAlpha = alpha;
	}

	/**
	 * Size source in order: baseView plus 2 pixels, else first child plus 2, else this view;
	 * getContentWidth follows the same rule.
	 */
	private int getContentHeight() {
		if (this.baseView != null) {
			return this.baseView.getHeight() + 2;
		} else {
			return this.getChildAt(0) != null ? this.getChildAt(0).getHeight() + 2 : this.getHeight();
		}
	}

	private int getContentWidth() {
		if (this.baseView != null) {
			return this.baseView.getWidth() + 2;
		} else {
			return this.getChildAt(0) != null ? this.getChildAt(0).getWidth() + 2 : this.getWidth();
		}
	}

	public void setBaseView(View baseView) {
		this.baseView = baseView;
	}

	public void setRectColor(int rectColor) {
		this.rectColor = rectColor;
	}

	/**
	 * Without baseView, content is taken to start at the padding edge, e.g. top padding 10 and
	 * content height 200 give 110.
	 */
	private int getCenterY() {
		return this.baseView != null ? this.baseView.getTop() + this.baseView.getHeight() / 2 : this.getContentHeight() / 2 + this.getPaddingTop();
	}

	private int getCenterX() {
		return this.baseView != null ? this.baseView.getLeft() + this.baseView.getWidth() / 2 : this.getContentWidth() / 2 + this.getPaddingLeft();
	}

	/**
	 * Read when the next sweep or reveal starts, not during one already running.
	 */
	public void setFlashAnimatorDuration(int millis) {
		this.flashDuration = millis;
	}

	public void setScaleAnimatorDuration(int millis) {
		this.scaleDuration = millis;
	}

	public void setClipPath(Path path) {
		this.clipPath = path;
	}

	public void setFlashDelayTime(int millis) {
		this.flashDelay = millis;
	}
}
