/*
 * CardStackView.SwipeProgressListener that relays the boolean and float of each progress update
 * unchanged to HomeBaseFrag.onSwipeProgress, along with the bound fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragFloatCallback implements CardStackView.SwipeProgressListener {
  private final HomeBaseFrag frag;

  public HomeFragFloatCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onSwipeProgress(boolean b, float f) {
    HomeBaseFrag.onSwipeProgress(this.frag, b, f);
  }
}
