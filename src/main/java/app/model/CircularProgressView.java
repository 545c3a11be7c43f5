/*
 * A circular view drawn as stacked concentric layers: an outer disc shaded by a vertical gradient,
 * an outer background disc, an optional gradient ring and an optional pulsing ring. On top of
 * these it draws either a progress arc with a sweep gradient or an offset inner border disc, and
 * finally an inner background disc. The constructor reads styled attributes, creates the paints
 * and calls updatePaints, and each colour or mode setter calls updatePaints again after changing
 * its field. updatePaints registers a size-ready callback with ViewUtils, and applyGradients sets
 * the vertical shaders from a given width and height. The sweep gradient is built lazily in onDraw
 * and dropped when paints are updated in progress mode or the size changes.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View
{
	private final int whiteColor = 16777215;
	private final int translucentWhiteColor = -2063597569;
	private final int gradientStartColor = 513251223;
	private final int gradientEndColor = 9934743;
	private Paint outerBackgroundPaint;
	private Paint innerBackgroundPaint;
	private Paint innerBorderPaint;
	/**
	 * Shaded by the vertical stroke gradient in applyGradients; onDraw skips its ring when its
	 * stroke width is 0.
	 */
	Paint strokePaint;
	private Paint progressPaint;
	Paint outerShaderPaint;
	private int progressColor;
	private int progressEndColor;
	private int strokeWidth;
	private int outerBackgroundColor;
	private int innerBackgroundColor;
	private int innerBorderColor;
	private int ringOffset;
	/**
	 * Held in degrees, as setProgress converts it: a 0..100 input gives 0..360.
	 */
	private int progress;
	/**
	 * Inner radius as a fraction of the outer radius, used only when insetWidth is 0 or less.
	 */
	private float ratio;
	private boolean clockwise;
	LinearGradient strokeGradient;
	LinearGradient fillGradient;
	private SweepGradient sweepGradient;
	private RectF arcBounds;
	private boolean hasProgress;
	/**
	 * When positive, the inner disc's radius is the outer radius minus this many pixels; otherwise
	 * ratio decides it.
	 */
	private int insetWidth;
	private final AnimationHelper animationHelper;

	public CircularProgressView(Context context)
	{
		this(context, null);
	}

	public CircularProgressView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// The attribute reads below replace most of these defaults; innerBorderColor, ratio and
		// progress keep the values set here because no attribute sets them.
		this.strokeWidth = DisplayUtils.dpToPx(0.8F);
		this.hasProgress = false;
		this.progressColor = -275200;
		this.progressEndColor = -275200;
		this.progress = 0;
		this.innerBorderColor = -2565928;
		this.ringOffset = DisplayUtils.dpToPx(1.0F);
		this.ratio = 0.785F;
		this.clockwise = false;
		this.insetWidth = 0;
		this.animationHelper = new AnimationHelper();
		// Indices 0 to 8 select entries of the circularProgressView styleable array, and each
		// getter's second argument is the fallback when that attribute is absent.
		TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, ResourceIds8.Attrs.circularProgressView, defStyleAttr, 0);
		this.hasProgress = arr.getBoolean(3, false);
		this.innerBackgroundColor = arr.getColor(4, -1);
		this.outerBackgroundColor = arr.getColor(6, -1053208);
		this.progressColor = arr.getColor(7, -275200);
		this.progressEndColor = arr.getColor(8, -275200);
		this.strokeWidth = arr.getDimensionPixelSize(0, DisplayUtils.dpToPx(0.8F));
		this.ringOffset = arr.getDimensionPixelSize(5, DisplayUtils.dpToPx(1.0F));
		this.insetWidth = arr.getDimensionPixelSize(2, 0);
		this.clockwise = arr.getBoolean(1, false);
		// Recycling hands the TypedArray back to the system, so no read may follow it.
		arr.recycle();
		// The paints must exist before updatePaints, which configures them; progressPaint is
		// created there, and only in progress mode.
		this.outerShaderPaint = new Paint();
		this.outerBackgroundPaint = new Paint();
		this.strokePaint = new Paint();
		this.innerBorderPaint = new Paint();
		this.innerBackgroundPaint = new Paint();
		this.updatePaints();
	}

	public final void updatePaints()
	{
		this.outerShaderPaint.setStyle(Paint.Style.FILL);
		this.outerShaderPaint.setAntiAlias(true);
		this.outerShaderPaint.setStrokeWidth((float) this.strokeWidth);
		// Registers a callback with ViewUtils for when the view's size is known; the gradient
		// shaders are not set at this point.
		ViewUtils.onSizeReady(this, new PicksFragConsumer1(this));
		this.strokePaint.setStyle(Paint.Style.STROKE);
		this.strokePaint.setAntiAlias(true);
		this.strokePaint.setStrokeWidth((float) this.strokeWidth);
		this.outerBackgroundPaint.setColor(this.outerBackgroundColor);
		this.outerBackgroundPaint.setStyle(Paint.Style.FILL);
		this.outerBackgroundPaint.setAntiAlias(true);
		// Progress mode makes a fresh progressPaint and clears sweepGradient so onDraw rebuilds it
		// with the current colours; otherwise only innerBorderPaint is set up and progressPaint is
		// left as it was, null if progress mode was never on.
		if(this.hasProgress)
		{
			this.progressPaint = new Paint();
			this.sweepGradient = null;
			this.progressPaint.setStyle(Paint.Style.STROKE);
			this.progressPaint.setColor(this.progressColor);
			this.progressPaint.setAntiAlias(true);
		}
		else
		{
			this.innerBorderPaint.setColor(this.innerBorderColor);
			this.innerBorderPaint.setAntiAlias(true);
			this.innerBorderPaint.setStyle(Paint.Style.FILL);
		}

		this.innerBackgroundPaint.setColor(this.innerBackgroundColor);
		this.innerBackgroundPaint.setAntiAlias(true);
		this.innerBackgroundPaint.setStyle(Paint.Style.FILL);
	}

	public void setHasProgress(boolean hasProgress)
	{
		this.hasProgress = hasProgress;
		this.updatePaints();
	}

	public void setProgress(long progress)
	{
		// Scales a percentage to degrees with no clamping: 25 gives round(90.0) = 90, 100 gives
		// 360. Only a redraw is requested, since no paint changes.
		this.progress = Math.round(progress * 3.6F);
		this.invalidate();
	}

	public void setInnerBackgroundColor(int color)
	{
		this.innerBackgroundColor = color;
		this.updatePaints();
	}

	public void setOuterBackgroundColor(int color)
	{
		this.outerBackgroundColor = color;
		this.updatePaints();
	}

	public void setProgressColor(int progressColor)
	{
		this.setProgressColor(progressColor, progressColor);
	}

	public void setProgressColor(int progressColor, int progressEndColor)
	{
		this.progressColor = progressColor;
		this.progressEndColor = progressEndColor;
		this.updatePaints();
	}

	public void setInnerBorderColor(int innerBorderColor)
	{
		this.innerBorderColor = innerBorderColor;
		this.updatePaints();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Dropping the sweep gradient makes onDraw rebuild it around the new centre.
		this.sweepGradient = null;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The smaller side sets the size: a 200x300 view gives radius 100, and with ratio 0.785 an
		// inner radius of round(78.5) = 79, or 100 - insetWidth when insetWidth is positive.
		int minWidth = Math.min(this.getWidth(), this.getHeight());
		int radius = minWidth / 2;
		int insetWidth = this.insetWidth > 0 ? radius - this.insetWidth : Math.round((float) radius * this.ratio);
		float cx = (float) this.getWidth() / 2.0F;
		float cy = cx;
		// Layers go outermost first, so each smaller disc covers the middle of the one before, and
		// the inner background drawn last always ends up on top.
		canvas.drawCircle(cx, cy, (float) radius, this.outerShaderPaint);
		canvas.drawCircle(cx, cy, (float) (radius - this.strokeWidth), this.outerBackgroundPaint);
		if(this.strokePaint.getStrokeWidth() > 0.0F)
		{
			canvas.drawCircle(cx, cy, (float) (radius - this.strokeWidth * 2), this.strokePaint);
		}
		if(this.animationHelper.enable)
		{
			float pR = (float) insetWidth;
			int paintWith = radius - insetWidth;
			long currentTime = Utils2.getTime();
			if(this.animationHelper.startTime == 0L)
			{
				this.animationHelper.startTime = currentTime;
			}

			float animationOffset = 2000.0F;
			float startOffset = 500.0F;
			// Elapsed time folds into a 2000 ms cycle: for the first 500 ms ratio stays at 0, then
			// it rises linearly to 1, e.g. 1250 ms gives (1250 - 500) / 1500 = 0.5.
			float fadeOffset = (int) ((currentTime - this.animationHelper.startTime) % animationOffset);
			float ratio = fadeOffset < startOffset ? 0.0F : (fadeOffset - startOffset) / (animationOffset - startOffset);
			float transition = 1.0F - ratio;
			// Alpha goes from 1 at transition 1 up to 2 at transition 0.5, then down to 0; after
			// scaling by 0.08 and 255 it peaks at 40.
			float alpha = transition > 0.5F ? 2.0F - (transition - 0.5F) * 2.0F : transition * 4.0F;
			alpha = alpha * 0.08F;
			int alphaInt = 255;
			alphaInt = (int) ((float) alphaInt * alpha);
			// This paint is static and shared by every instance, so width and colour are set on
			// each frame before it draws.
			AnimationHelper.paint.setStrokeWidth((float) paintWith);
			AnimationHelper.paint.setARGB(alphaInt, 245, 48, 135);
			// The ring's centre line moves from half a band inside the inner radius to half a band
			// outside as ratio goes from 0 to 1.
			canvas.drawCircle(cx, cy, pR + (float) ((int) (((double) ratio - 0.5D) * (double) paintWith)), AnimationHelper.paint);
			// Invalidating inside onDraw requests another frame, which keeps the pulse running for
			// as long as it is enabled.
			this.invalidate();
		}

		if(this.hasProgress)
		{
			// Built from the current colours and centre; colour or size changes clear it so it is
			// rebuilt here.
			if(this.sweepGradient == null)
			{
				this.sweepGradient = new SweepGradient(cx, cy, new int[]
						{this.progressColor, this.progressEndColor, this.progressColor}, (float[]) null);
				Matrix matrix = new Matrix();
				// The rotation moves the gradient's start to the top, in line with arcs that start
				// at -90 degrees; because the first colour is repeated at the end, the seam stays
				// smooth.
				matrix.preRotate(270.0F, cx, cy);
				this.sweepGradient.setLocalMatrix(matrix);
			}

			this.progressPaint.setShader(this.sweepGradient);
			// The stroke fills the band between the inner disc and the outer edge: radius 100 and
			// inner radius 79 give 21 pixels.
			this.progressPaint.setStrokeWidth((float) (radius - insetWidth));
			if(this.arcBounds == null)
			{
				this.arcBounds = new RectF();
			}

			// Insetting by half the stroke centres it on the band, then each side grows outward by
			// twice ringOffset: minWidth 200, stroke 21 and ringOffset 3 give a box from 4 to 196,
			// since 21 / 2 = 10 in integer division.
			this.arcBounds.set((float) ((radius - insetWidth) / 2 - this.ringOffset * 2), (float) ((radius - insetWidth) / 2 - this.ringOffset * 2), (float) (minWidth - (radius - insetWidth) / 2 + this.ringOffset * 2), (float) (minWidth - (radius - insetWidth) / 2 + this.ringOffset * 2));
			// Clockwise draws the covered part from the top. Otherwise it draws the remainder,
			// from angle progress - 90 round to the top; 270 + progress names the same angle and
			// keeps the start non-negative when progress is 90 or less.
			if(this.clockwise)
			{
				canvas.drawArc(this.arcBounds, -90.0F, (float) this.progress, false, this.progressPaint);
			}
			else if(this.progress <= 90)
			{
				canvas.drawArc(this.arcBounds, (float) (270 + this.progress), (float) (360 - this.progress), false, this.progressPaint);
			}
			else
			{
				canvas.drawArc(this.arcBounds, (float) (this.progress - 90), (float) (360 - this.progress), false, this.progressPaint);
			}
		}
		else
		{
			// Without progress, the border disc is shifted down by ringOffset, so it shows as a
			// rim below the inner background drawn next.
			canvas.drawCircle(cx, cy + (float) this.ringOffset, (float) insetWidth, this.innerBorderPaint);
		}

		canvas.drawCircle(cx, cy, (float) insetWidth, this.innerBackgroundPaint);
	}

	// The size-ready callback: the view's size (width, height) sets up its gradients.
	static void applySteps(CircularProgressView view, int[] size)
	{
		applyGradients(view, size);
	}

	// Applies the vertical gradients once the view size (width, height) is known.
	static void applyGradients(CircularProgressView view, int[] size)
	{
		// Each gradient is built on the first call and reused on later ones; it spans y = 0 to the
		// smaller of width and height and clamps beyond that.
		if(view.fillGradient == null)
		{
			view.fillGradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float) Math.min(size[0], size[1]), 16777215, -2063597569, Shader.TileMode.CLAMP);
		}
		view.outerShaderPaint.setShader(view.fillGradient);
		if(view.strokeGradient == null)
		{
			view.strokeGradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float) Math.min(size[0], size[1]), 513251223, 9934743, Shader.TileMode.CLAMP);
		}
		view.strokePaint.setShader(view.strokeGradient);
	}

	static final class AnimationHelper
	{
		private static final Paint paint = new Paint();
		private boolean enable;
		/**
		 * 0 means the pulse has not started; onDraw stores the first frame's time here.
		 */
		private long startTime;

		public AnimationHelper()
		{
			this.enable = false;
			this.startTime = 0L;
			AnimationHelper.paint.setAntiAlias(true);
			AnimationHelper.paint.setStyle(Paint.Style.STROKE);
		}
	}
}
