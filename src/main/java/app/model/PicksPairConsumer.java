/*
 * Callback that holds two profiles. When a ConversationState arrives, it passes the fragment, both
 * profiles and that state to PicksFrag.onMatched.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Profiles are fixed at construction, so each pairing needs a new instance.
 */
public final
class PicksPairConsumer implements Callback1 {
  private final PicksFrag frag;
  private final UserProfile firstUser;
  private final UserProfile secondUser;

  public PicksPairConsumer(final PicksFrag picksFrag, final UserProfile firstUser, final UserProfile secondUser) {
    frag = picksFrag;
    this.firstUser = firstUser;
    this.secondUser = secondUser;
  }

  public final void call(final Object o) {
    PicksFrag.onMatched(frag, firstUser, secondUser, (ConversationState) o);
  }
}
