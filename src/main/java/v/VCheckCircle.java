package v;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box: a ring in the stroke colour when unchecked, a filled disc in the colour with
 * a white tick when checked.
 */
public class VCheckCircle extends View implements Checkable {

  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint tick = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean checked;
  private int size;

  public VCheckCircle(Context context) {
    this(context, null);
  }

  public VCheckCircle(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    fill.setColor(0xff4caf50);
    stroke.setStyle(Paint.Style.STROKE);
    stroke.setStrokeWidth(2 * density);
    stroke.setColor(Color.WHITE);
    tick.setStyle(Paint.Style.STROKE);
    tick.setStrokeWidth(2 * density);
    tick.setStrokeCap(Paint.Cap.ROUND);
    tick.setColor(Color.WHITE);
    size = (int) (24 * density);
  }

  public void setColor(int color) {
    fill.setColor(color);
    invalidate();
  }

  public void setStrokeColor(int color) {
    stroke.setColor(color);
    invalidate();
  }

  /** The diameter, in dp. */
  public void setSize(int dp) {
    size = (int) (dp * getResources().getDisplayMetrics().density);
    requestLayout();
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      invalidate();
    }
  }

  /** Sets the state; animated, the circle pops as it changes. */
  public void setChecked(boolean checked, boolean animated) {
    boolean changed = this.checked != checked;
    setChecked(checked);
    if (animated && changed) {
      setScaleX(0.8f);
      setScaleY(0.8f);
      animate().scaleX(1f).scaleY(1f).setDuration(150L).start();
    }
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
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float r = Math.min(cx, cy) - stroke.getStrokeWidth();
    if (checked) {
      canvas.drawCircle(cx, cy, r + stroke.getStrokeWidth() / 2, fill);
      canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, tick);
      canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, tick);
    } else {
      canvas.drawCircle(cx, cy, r, stroke);
    }
  }
}
