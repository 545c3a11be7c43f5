package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range of whole numbers between the bar's bounds (an age range,
 * say). The listener hears the range when a thumb is let go, or while it moves where it asks to.
 * A subclass may draw the thumbs from images and colour the chosen span.
 */
public class RangeSeekBar<T extends Number> extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF line = new RectF();
  private int absoluteMin = 0;
  private int absoluteMax = 100;
  private int selectedMin = 0;
  private int selectedMax = 100;
  private boolean notifyWhileDragging;
  private OnRangeChangedListener<T> listener;
  private float lineHeight;
  private float thumbRadius;
  /** The thumb being dragged: -1 none, 0 the lower one, 1 the upper one. */
  private int pressedThumb = -1;
  /** The smallest span a drag may leave between the two thumbs. */
  private int minSpace;

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    float density = getResources().getDisplayMetrics().density;
    lineHeight = 2 * density;
    thumbRadius = 12 * density;
  }

  public void setRange(T min, T max) {
    absoluteMin = min.intValue();
    absoluteMax = Math.max(absoluteMin, max.intValue());
    selectedMin = absoluteMin;
    selectedMax = absoluteMax;
    invalidate();
  }

  /** The same as setRange. */
  public void setRangeValues(T min, T max) {
    setRange(min, max);
  }

  public void setMinSpace(int space) {
    minSpace = Math.max(0, space);
  }

  public void setSelectedMinValue(T value) {
    selectedMin = Math.max(absoluteMin, Math.min(value.intValue(), selectedMax));
    invalidate();
  }

  public void setSelectedMaxValue(T value) {
    selectedMax = Math.min(absoluteMax, Math.max(value.intValue(), selectedMin));
    invalidate();
  }

  public Integer getSelectedMinValue() {
    return selectedMin;
  }

  public Integer getSelectedMaxValue() {
    return selectedMax;
  }

  public void setNotifyWhileDragging(boolean notify) {
    notifyWhileDragging = notify;
  }

  public void setOnRangeSeekBarChangeListener(OnRangeChangedListener<T> listener) {
    this.listener = listener;
  }

  /** The thickness of the bar, in dp. */
  public void setLineHeight(float dp) {
    lineHeight = dp * getResources().getDisplayMetrics().density;
    invalidate();
  }

  /** The image a thumb is drawn with; null draws a white disc. */
  public Bitmap getThumbImage() {
    return null;
  }

  public Bitmap getThumbPressedImage() {
    return null;
  }

  /** The colour of the chosen span. */
  public int getActiveColor() {
    return 0xff4caf50;
  }

  private float left() {
    return getPaddingLeft() + thumbRadius;
  }

  private float width() {
    return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
  }

  private float xOf(int value) {
    int span = absoluteMax - absoluteMin;
    return left() + (span == 0 ? 0 : width() * (value - absoluteMin) / span);
  }

  private int valueAt(float x) {
    float fraction = Math.max(0f, Math.min(1f, (x - left()) / width()));
    return absoluteMin + Math.round(fraction * (absoluteMax - absoluteMin));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    line.set(left(), cy - lineHeight / 2, left() + width(), cy + lineHeight / 2);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.LTGRAY);
    canvas.drawRect(line, paint);
    line.left = xOf(selectedMin);
    line.right = xOf(selectedMax);
    paint.setColor(getActiveColor());
    canvas.drawRect(line, paint);
    drawThumb(canvas, xOf(selectedMin), cy, pressedThumb == 0);
    drawThumb(canvas, xOf(selectedMax), cy, pressedThumb == 1);
  }

  private void drawThumb(Canvas canvas, float cx, float cy, boolean pressed) {
    Bitmap image = pressed ? getThumbPressedImage() : getThumbImage();
    if (image != null) {
      canvas.drawBitmap(image, cx - image.getWidth() / 2f, cy - image.getHeight() / 2f, paint);
      return;
    }
    paint.setColor(pressed ? Color.LTGRAY : Color.WHITE);
    canvas.drawCircle(cx, cy, thumbRadius * 0.8f, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.GRAY);
    canvas.drawCircle(cx, cy, thumbRadius * 0.8f, paint);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    float x = event.getX();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        float toMin = Math.abs(x - xOf(selectedMin));
        float toMax = Math.abs(x - xOf(selectedMax));
        if (Math.min(toMin, toMax) > 2 * thumbRadius) {
          return false;
        }
        // Where both thumbs sit together, a touch right of them takes the upper one.
        pressedThumb = toMin < toMax || (toMin == toMax && x < xOf(selectedMin)) ? 0 : 1;
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (pressedThumb < 0) {
          return false;
        }
        int value = valueAt(x);
        if (pressedThumb == 0) {
          selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minSpace));
        } else {
          selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minSpace));
        }
        invalidate();
        if (notifyWhileDragging) {
          notifyChanged(true);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (pressedThumb < 0) {
          return false;
        }
        pressedThumb = -1;
        invalidate();
        notifyChanged(false);
        return true;
      default:
        return false;
    }
  }

  @SuppressWarnings("unchecked")
  private void notifyChanged(boolean seeking) {
    if (listener != null) {
      listener.onValueChanged(this, (T) Integer.valueOf(selectedMin), (T) Integer.valueOf(selectedMax), seeking);
    }
  }

  public interface OnRangeChangedListener<T> {

    void onValueChanged(RangeSeekBar bar, T minValue, T maxValue, boolean isUserSeeking);
  }
}
