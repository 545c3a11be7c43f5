/*
 * When laid over other views, it keeps every touch from reaching the views beneath.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * View that consumes every touch event.
 */
public class BlockingView extends View {

  public BlockingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returning true without calling super also skips this view's own onTouchEvent and listeners.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    return true;
  }

}
