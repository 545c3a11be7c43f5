/*
 * Callback that forwards each event to GiftFrag.onLikeAction along with the fragment and an int
 * code, both fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragItemHandler implements Action1<EventType2> {

  private final GiftFrag fragment;
  private final int code;

  public GiftFragItemHandler(GiftFrag fragment, int code) {
    this.fragment = fragment;
    this.code = code;
  }

  public final void call(EventType2 event) {
    GiftFrag.onLikeAction(this.fragment, this.code, event);
  }
}
