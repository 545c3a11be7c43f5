package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The layer over the camera preview that takes swipes. A touch listener set with
 * setBeforeCheckEnableTouchListener sees every touch first, also while the layer is disabled.
 * While enabled, a horizontal drag is reported to the gesture listener as it moves (the distance
 * as a fraction of the width, negative to the left), then with its horizontal velocity when the
 * finger lifts, or as cancelled when the system takes the gesture away.
 */
public class GestureHost extends FrameLayout {

  public interface GestureListener {
    void onCancel();

    void onScrollEnd(float velocity);

    void onScrolling(float progress);
  }

  public interface TouchListener {
    boolean onTouch(MotionEvent event);
  }

  private GestureListener gestureListener;
  private TouchListener beforeCheckListener;
  private VelocityTracker velocityTracker;
  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean scrolling;

  public GestureHost(Context context) {
    this(context, null);
  }

  public GestureHost(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GestureHost(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setOnVerticalFlingListener(GestureListener listener) {
    this.gestureListener = listener;
  }

  public void setBeforeCheckEnableTouchListener(TouchListener listener) {
    this.beforeCheckListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = beforeCheckListener != null && beforeCheckListener.onTouch(event);
    if (!isEnabled() || gestureListener == null) {
      // The whole gesture is still taken, so the before-check listener sees it to the end.
      return handled || beforeCheckListener != null;
    }
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        scrolling = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = event.getX() - downX;
        if (!scrolling && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
          scrolling = true;
        }
        if (scrolling && getWidth() > 0) {
          gestureListener.onScrolling(dx / getWidth());
        }
        break;
      case MotionEvent.ACTION_UP:
        if (scrolling) {
          velocityTracker.computeCurrentVelocity(1000);
          gestureListener.onScrollEnd(velocityTracker.getXVelocity());
        }
        recycleTracker();
        break;
      case MotionEvent.ACTION_CANCEL:
        if (scrolling) {
          gestureListener.onCancel();
        }
        recycleTracker();
        break;
      default:
        break;
    }
    return true;
  }

  private void recycleTracker() {
    scrolling = false;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }
}
