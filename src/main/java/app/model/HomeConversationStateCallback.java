/*
 * Action1 holding a fragment; each value is cast to ConversationState and passed with that
 * fragment to HomeBaseFrag.onUndoSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeConversationStateCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeConversationStateCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.onUndoSuccess(this.frag, (ConversationState)value);
  }
}
