/*
 * Captures a fragment, two LongPreference values and one StringPreference so that a no-argument
 * VoidCallback2 can later hand all four to HomeBaseFrag.bindSwipeIds.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeActionCallAlt implements VoidCallback2{
  private final HomeBaseFrag frag;
  private final LongPreference first;
  private final LongPreference second;
  private final StringPreference third;

  public HomeActionCallAlt(HomeBaseFrag frag, LongPreference first, LongPreference second, StringPreference third) {
    this.frag = frag;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void call() {
    // The arguments keep constructor order: fragment, first, second, third.
    HomeBaseFrag.bindSwipeIds(this.frag, this.first, this.second, this.third);
  }
}
