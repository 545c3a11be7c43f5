/*
 * Stateless callback, shared through its instance, that hands each DefaultHolder to
 * GiftFrag.resetPendingPosition without any fragment reference.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragResultHandler implements Action1<DefaultHolder> {

  public static final GiftFragResultHandler instance = new GiftFragResultHandler();

  public GiftFragResultHandler() {
  }

  public final void call(DefaultHolder holder) {
    GiftFrag.resetPendingPosition(holder);
  }
}
