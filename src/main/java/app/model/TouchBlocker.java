/*
 * Shared touch listener that reports every touch as consumed, because GiftBannerView2.consumeTouch
 * always returns true.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {

  public static final TouchBlocker instance = new TouchBlocker();

  public TouchBlocker() {
  }

  public final boolean onTouch(View v, MotionEvent event) {
    return GiftBannerView2.consumeTouch(v, event);
  }
}
