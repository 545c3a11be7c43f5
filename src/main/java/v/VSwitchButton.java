package v;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import app.model.SwitchThumbUpdateListener;
import app.model.SwitchTrackUpdateListener;

/**
 * An on/off switch that toggles on a tap; the thumb slides and the track fades between its off and
 * on colours.
 */
public class VSwitchButton extends View implements Checkable {

  private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private boolean checked;
  /** 0 with the thumb at the left (off), 1 at the right (on). */
  private float thumbPosition;
  private float trackFraction;

  public VSwitchButton(Context context) {
    this(context, null);
  }

  public VSwitchButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    thumb.setColor(0xffffffff);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        toggle();
      }
    });
  }

  public static void onThumbAnimationUpdate(VSwitchButton button, ValueAnimator animator) {
    button.thumbPosition = (Float) animator.getAnimatedValue();
    button.invalidate();
  }

  public static void onTrackAnimationUpdate(VSwitchButton button, ValueAnimator animator) {
    button.trackFraction = (Float) animator.getAnimatedValue();
    button.invalidate();
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked == checked) {
      return;
    }
    this.checked = checked;
    float to = checked ? 1f : 0f;
    if (!isAttachedToWindow()) {
      thumbPosition = to;
      trackFraction = to;
      invalidate();
      return;
    }
    ValueAnimator thumbAnimator = ValueAnimator.ofFloat(thumbPosition, to).setDuration(200);
    thumbAnimator.addUpdateListener(new SwitchThumbUpdateListener(this));
    thumbAnimator.start();
    ValueAnimator trackAnimator = ValueAnimator.ofFloat(trackFraction, to).setDuration(200);
    trackAnimator.addUpdateListener(new SwitchTrackUpdateListener(this));
    trackAnimator.start();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int off = 0xffcccccc;
    int on = 0xff4caf50;
    int r = (int) (((off >> 16) & 0xff) + (((on >> 16) & 0xff) - ((off >> 16) & 0xff)) * trackFraction);
    int g = (int) (((off >> 8) & 0xff) + (((on >> 8) & 0xff) - ((off >> 8) & 0xff)) * trackFraction);
    int b = (int) ((off & 0xff) + ((on & 0xff) - (off & 0xff)) * trackFraction);
    track.setColor(0xff000000 | (r << 16) | (g << 8) | b);
    float h = getHeight();
    rect.set(0, 0, getWidth(), h);
    canvas.drawRoundRect(rect, h / 2, h / 2, track);
    float radius = h / 2 - 2 * getResources().getDisplayMetrics().density;
    float cx = h / 2 + (getWidth() - h) * thumbPosition;
    canvas.drawCircle(cx, h / 2, radius, thumb);
  }
}
