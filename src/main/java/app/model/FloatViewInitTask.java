package app.model;

import com.p1.mobile.putong.newui.live.floatwindow.FloatView;

/**
 * Runs after the float window's first layout pass and gives the window its float size.
 */
public final class FloatViewInitTask implements Runnable {
  private final FloatView floatView;

  public FloatViewInitTask(FloatView floatView) {
    this.floatView = floatView;
  }

  @Override
  public final void run() {
    FloatView.restoreSize(floatView);
  }
}
