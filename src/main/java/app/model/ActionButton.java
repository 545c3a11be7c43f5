package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A button of a card or an action bar. While a card is dragged toward it, it grows with the drag's
 * progress; it reports a held press to a long-press listener, and it shows a busy state while its
 * action runs. It is a ButtonView.
 */
public class ActionButton extends ButtonView {

  /** How much larger the button grows at a full drag. */
  private static final float GROWTH = 0.2f;

  private PressSpringController.LongPressListener longPressListener;
  private boolean longPressed;
  private final Runnable longPressRunnable = new Runnable() {
    @Override
    public void run() {
      if (longPressListener != null) {
        longPressed = true;
        longPressListener.onLongPress();
      }
    }
  };
  private float progress;

  public ActionButton(Context context) {
    super(context);
  }

  public ActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static void setBusy(ActionButton button, Boolean busy) {
    button.setEnabled(!busy);
    button.setActivated(busy);
  }

  public static void setProgress(ActionButton button, Float progress) {
    button.setProgress(progress);
  }

  public static void resetState(ActionButton button) {
    button.reset();
  }

  public static void applyAnimatorFraction(Callback1 callback, ValueAnimator animator) {
    callback.call(animator.getAnimatedFraction());
  }

  public static void applyAnimatorValue(Callback1 callback, ValueAnimator animator) {
    callback.call(animator.getAnimatedValue());
  }

  public static void onFallbackAnimationUpdate(Action1 target, ValueAnimator animator) {
    target.call(animator.getAnimatedValue());
  }

  public static void onBoundAnimationUpdate(Action1 target, ValueAnimator animator) {
    target.call(animator.getAnimatedValue());
  }

  /** Grows the button by the drag's progress toward it, from 0 (at rest) to 1. */
  public void setProgress(float progress) {
    this.progress = Math.max(0f, Math.min(1f, progress));
    refresh();
  }

  public void reset() {
    setProgress(0f);
  }

  /** Shows the current progress again. */
  public void refresh() {
    float scale = 1f + GROWTH * progress;
    setScaleX(scale);
    setScaleY(scale);
  }

  /**
   * The listener hears a press held past the long-press timeout, and its release; a tap that is
   * let go sooner stays a click.
   */
  public void setLongPressingListener(PressSpringController.LongPressListener listener) {
    longPressListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (longPressListener != null && isEnabled()) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          longPressed = false;
          postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          removeCallbacks(longPressRunnable);
          if (longPressed) {
            longPressed = false;
            longPressListener.release();
            setPressed(false);
            return true;
          }
          break;
        default:
          break;
      }
    }
    return super.onTouchEvent(event);
  }
}
