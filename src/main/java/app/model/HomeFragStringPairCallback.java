/*
 * Action2 that casts both of its arguments to String and passes them in their original order,
 * after the bound fragment and SwipeCardView, to HomeBaseFrag.onSuggestionResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStringPairCallback implements Action2 {
  private final HomeBaseFrag frag;
  private final SwipeCardView model;

  public HomeFragStringPairCallback(HomeBaseFrag frag, SwipeCardView swipeCardView) {
    this.frag = frag;
    this.model = swipeCardView;
  }

  @Override
  public final void call(Object first, Object second) {
    HomeBaseFrag.onSuggestionResult(this.frag, this.model, (String) first, (String) second);
  }
}
