package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled to a percentage, like a health bar: a new percentage slides the fill there, and a
 * round thumb may mark the fill's end.
 */
public class HealthSlider extends View {

  private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private float percent;
  private boolean showThumb = true;
  private ValueAnimator animator;

  public HealthSlider(Context context) {
    this(context, null);
  }

  public HealthSlider(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HealthSlider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    trackPaint.setColor(0x33000000);
    fillPaint.setColor(0xffff5a5f);
    thumbPaint.setColor(0xffffffff);
  }

  public static void updateFromAnimator(HealthSlider slider, ValueAnimator animator) {
    slider.percent = (Float) animator.getAnimatedValue();
    slider.invalidate();
  }

  /** Slides the fill to the percentage, 0 to 100. */
  public void setPercent(int percent) {
    float target = Math.max(0, Math.min(100, percent));
    if (animator != null) {
      animator.cancel();
    }
    animator = ValueAnimator.ofFloat(this.percent, target).setDuration(300L);
    animator.addUpdateListener(new DelegatingUpdateListener(this));
    animator.start();
  }

  public void setShowThumb(boolean showThumb) {
    this.showThumb = showThumb;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float h = getHeight() - getPaddingTop() - getPaddingBottom();
    float left = getPaddingLeft() + (showThumb ? h / 2 : 0);
    float right = getWidth() - getPaddingRight() - (showThumb ? h / 2 : 0);
    float top = getPaddingTop() + h / 4;
    float bottom = top + h / 2;
    float radius = h / 4;
    rect.set(left, top, right, bottom);
    canvas.drawRoundRect(rect, radius, radius, trackPaint);
    float end = left + (right - left) * percent / 100f;
    rect.set(left, top, end, bottom);
    canvas.drawRoundRect(rect, radius, radius, fillPaint);
    if (showThumb) {
      canvas.drawCircle(end, getPaddingTop() + h / 2, h / 2, thumbPaint);
    }
  }
}
