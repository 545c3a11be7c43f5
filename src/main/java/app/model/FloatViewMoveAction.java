package app.model;

import com.p1.mobile.putong.newui.live.floatwindow.FloatView;

/**
 * Moves the float window to each position of its snap-to-edge animation.
 */
public final class FloatViewMoveAction implements TwoArgAction<Integer, Integer> {
  private final FloatView floatView;

  public FloatViewMoveAction(FloatView floatView) {
    this.floatView = floatView;
  }

  @Override
  public final void call(Integer x, Integer y) {
    floatView.moveTo(x, y);
  }
}
