/*
 * Action1 bound to a fragment; it casts each value to String and passes both to
 * HomeBaseFrag.prefetchPhoto.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeStringCallbackAlt implements Action1{
  private final HomeBaseFrag frag;

  public HomeStringCallbackAlt(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.prefetchPhoto(this.frag, (String)value);
  }
}
