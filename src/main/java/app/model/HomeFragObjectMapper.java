/*
 * Func1 that casts its input to UserProfile7 and returns the result of
 * HomeBaseFrag.getSignupStream for that profile and the bound fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragObjectMapper implements Func1 {
  private final HomeBaseFrag frag;

  public HomeFragObjectMapper(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.getSignupStream(this.frag, (UserProfile7) obj);
  }
}
