/*
 * CardStackView.LeftSwipeCountListener that passes every new left-swipe count unchanged to
 * HomeBaseFrag.maybeShowGuide, together with the bound fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragIntCallback implements CardStackView.LeftSwipeCountListener {
  private final HomeBaseFrag frag;

  public HomeFragIntCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onLeftSwipeCountChanged(int i) {
    HomeBaseFrag.maybeShowGuide(this.frag, i);
  }
}
