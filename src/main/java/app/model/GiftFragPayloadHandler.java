/*
 * Callback that passes each event, with the fragment captured at construction, to
 * GiftFrag.onPageStateChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragPayloadHandler implements Action1<EventType2> {

  private final GiftFrag fragment;

  public GiftFragPayloadHandler(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final void call(EventType2 event) {
    GiftFrag.onPageStateChanged(this.fragment, event);
  }
}
