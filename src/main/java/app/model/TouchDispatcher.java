package app.model;

import android.view.MotionEvent;

/**
 * Objects that can handle touch events.
 */
public interface TouchDispatcher {

  /**
   * Returns true when the event was consumed, as View.dispatchTouchEvent does.
   */
  boolean dispatchTouchEvent(MotionEvent e);
}
