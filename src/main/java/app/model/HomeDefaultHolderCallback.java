/*
 * Action1 holding a fragment; it casts each value to DefaultHolder and forwards both to
 * HomeBaseFrag.onUnitEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeDefaultHolderCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeDefaultHolderCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.onUnitEvent(this.frag, (DefaultHolder)value);
  }
}
