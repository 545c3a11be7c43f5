/*
 * Action1 bound to a fragment; it casts each value to RateLimit and passes both to
 * HomeBaseFrag.handleLikeLimit.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeRateLimitCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeRateLimitCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.handleLikeLimit(this.frag, (RateLimit)value);
  }
}
