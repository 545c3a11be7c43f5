/*
 * Maps a triple of Boolean flags to a single Boolean by asking GiftFrag.shouldShowPage for the
 * captured fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragMapper implements Func1<Triple<Boolean, Boolean, Boolean>, Boolean> {

  private final GiftFrag fragment;

  public GiftFragMapper(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final Boolean call(Triple<Boolean, Boolean, Boolean> flags) {
    return GiftFrag.shouldShowPage(this.fragment, flags);
  }
}
