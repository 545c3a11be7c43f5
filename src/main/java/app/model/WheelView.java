package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A wheel picker: the adapter's items in a column, the current one in the middle between two
 * lines and its neighbours fading above and below. A drag turns the wheel; let go, it settles on
 * the nearest item that the enable range allows. A cyclic wheel runs on from the last item to the
 * first. The changing listeners hear each new current item; the scrolling listeners hear the
 * wheel come to rest after a drag. scrollListeners and changeListeners are the same two lists
 * under the names that other screens give them.
 */
public class WheelView extends View {

  private static final int VISIBLE_ITEMS = 5;

  public final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
  public final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
  public final List<OnWheelChangedListener> scrollListeners = changingListeners;
  public final List<OnWheelScrollListener> changeListeners = scrollingListeners;
  public int currentItem;
  /** Settles the wheel on its item after a drag; forcing it finished stops the wheel at once. */
  public final WheelScroller wheelScroller;
  private WheelAdapter adapter;
  private WheelRange enableRange;
  private boolean cyclic;
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint();
  /** How far the wheel is turned past the current item, in pixels; up is positive. */
  private float scrollOffset;
  private float lastY;
  private boolean dragging;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    textPaint.setTextAlign(Paint.Align.CENTER);
    linePaint.setColor(0x33000000);
    wheelScroller = new WheelScroller(new Scroller(context));
  }

  public void setViewAdapter(WheelAdapter adapter) {
    this.adapter = adapter;
    scrollOffset = 0;
    requestLayout();
    invalidate();
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
    invalidate();
  }

  /** Only the items in the range can be chosen; null allows them all. */
  public void setEnableRange(WheelRange range) {
    enableRange = range;
    setCurrentItem(currentItem);
  }

  public void setCurrentItem(int index) {
    int count = itemsCount();
    if (count == 0) {
      return;
    }
    if (cyclic) {
      index = ((index % count) + count) % count;
    } else {
      index = Math.max(0, Math.min(count - 1, index));
    }
    if (enableRange != null && !enableRange.contains(index)) {
      index = Math.max(enableRange.first, Math.min(Math.min(enableRange.last(), count - 1), index));
    }
    int old = currentItem;
    currentItem = index;
    if (old != index) {
      for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
        listener.onChanged(this, old, index);
      }
    }
    invalidate();
  }

  private int itemsCount() {
    return adapter == null ? 0 : adapter.getItemsCount();
  }

  private float textSizePx() {
    int sp = adapter == null ? 18 : adapter.textSize;
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
  }

  private int itemHeight() {
    return (int) (textSizePx() * 2.2f);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = itemsCount();
    int itemHeight = itemHeight();
    float centerY = getHeight() / 2f;
    canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
    canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    if (count == 0) {
      return;
    }
    int color = getResources().getColor(adapter.textColor);
    textPaint.setTextSize(textSizePx());
    int half = VISIBLE_ITEMS / 2 + 1;
    for (int i = -half; i <= half; i++) {
      int index = currentItem + i;
      if (cyclic) {
        index = ((index % count) + count) % count;
      } else if (index < 0 || index >= count) {
        continue;
      }
      CharSequence text = adapter.itemText(index);
      if (text == null) {
        continue;
      }
      float y = centerY + i * itemHeight - scrollOffset;
      float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 0.5f)));
      boolean enabled = enableRange == null || enableRange.contains(index);
      textPaint.setColor(enabled ? color : Color.LTGRAY);
      textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
      canvas.drawText(text, 0, text.length(), getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
  }

  @Override
  public void computeScroll() {
    Scroller scroller = wheelScroller.scroller;
    if (scroller.computeScrollOffset()) {
      scrollOffset = scroller.getCurrY();
      invalidate();
    } else if (scrollOffset != 0 && scroller.isFinished() && !dragging) {
      scrollOffset = 0;
      invalidate();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || itemsCount() == 0) {
      return false;
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        wheelScroller.scroller.forceFinished(true);
        dragging = true;
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        scrollOffset += lastY - event.getY();
        lastY = event.getY();
        int itemHeight = itemHeight();
        int steps = (int) (scrollOffset / itemHeight);
        if (steps != 0) {
          int count = itemsCount();
          int target = currentItem + steps;
          if (!cyclic && (target < 0 || target >= count)) {
            target = Math.max(0, Math.min(count - 1, target));
            scrollOffset = 0;
          } else {
            scrollOffset -= steps * itemHeight;
          }
          int old = currentItem;
          currentItem = cyclic ? ((target % count) + count) % count : target;
          if (old != currentItem) {
            for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
              listener.onChanged(this, old, currentItem);
            }
          }
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // The nearest item is chosen at once; the wheel then slides onto it.
        int settle = Math.round(scrollOffset / itemHeight());
        int count = itemsCount();
        int target = currentItem + settle;
        setCurrentItem(target);
        int expected = cyclic ? ((target % count) + count) % count : target;
        // Where the range or the ends held the wheel back, it stops on its item at once.
        scrollOffset = currentItem == expected ? scrollOffset - settle * itemHeight() : 0;
        wheelScroller.scroller.startScroll(0, (int) scrollOffset, 0, -(int) scrollOffset, 200);
        invalidate();
        for (OnWheelScrollListener listener : new LinkedList<>(scrollingListeners)) {
          listener.onScrollingFinished(this);
        }
        return true;
      default:
        return false;
    }
  }

  /** Holds the scroller that settles the wheel. */
  public static final class WheelScroller {

    public final Scroller scroller;

    WheelScroller(Scroller scroller) {
      this.scroller = scroller;
    }
  }
}
