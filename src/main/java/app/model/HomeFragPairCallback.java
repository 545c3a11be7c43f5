/*
 * Action2 that casts its first argument to Boolean and its second to List, then passes both, after
 * the bound fragment, to HomeBaseFrag.onCardsUpdated.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.List;

public final class HomeFragPairCallback implements Action2 {
  private final HomeBaseFrag frag;

  public HomeFragPairCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object first, Object second) {
    HomeBaseFrag.onCardsUpdated(this.frag, (Boolean) first, (List) second);
  }
}
