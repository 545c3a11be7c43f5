/*
 * Action1 holding a fragment; it casts each value to Throwable and passes both to
 * HomeBaseFrag.onError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeErrorCallback2 implements Action1{
  private final HomeBaseFrag frag;

  public HomeErrorCallback2(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.onError(this.frag, (Throwable)value);
  }
}
