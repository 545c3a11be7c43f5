/*
 * Callback that passes each ConversationState to GiftFrag.onMatchResult together with the fragment
 * and two flags fixed at construction, so every emission is handled with the same flag values.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragListHandler implements Action1<ConversationState> {

  private final GiftFrag fragment;
  private final boolean visible;
  private final boolean animated;

  public GiftFragListHandler(GiftFrag fragment, boolean visible, boolean animated) {
    this.fragment = fragment;
    this.visible = visible;
    this.animated = animated;
  }

  public final void call(ConversationState state) {
    GiftFrag
        .onMatchResult(this.fragment, this.visible, this.animated, state);
  }
}
