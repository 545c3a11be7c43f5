/*
 * Action1 that captures a fragment and a SwipeCardView; it casts each value to String and passes
 * all three to HomeBaseFrag.updateCardButtons.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStringCallbackThird implements Action1{
  private final HomeBaseFrag frag;
  private final SwipeCardView target;

  public HomeStringCallbackThird(HomeBaseFrag frag, SwipeCardView target) {
    this.frag = frag;
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.updateCardButtons(this.frag, this.target, (String)value);
  }
}
