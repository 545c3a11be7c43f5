/*
 * Action1 that casts each value to EventType2 and passes it, with the bound HomeBaseFrag, to
 * HomeBaseFrag.handleActivityEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTjCallback implements Action1 {
  private final HomeBaseFrag frag;

  public HomeFragTjCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.handleActivityEvent(this.frag, (EventType2) obj);
  }
}
