/*
 * Callback that passes each Boolean flag triple, with the fragment captured at construction, to
 * GiftFrag.onPageReset.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragUserHandler implements Action1<Triple<Boolean, Boolean, Boolean>> {

  private final GiftFrag fragment;

  public GiftFragUserHandler(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final void call(Triple<Boolean, Boolean, Boolean> flags) {
    GiftFrag.onPageReset(this.fragment, flags);
  }
}
