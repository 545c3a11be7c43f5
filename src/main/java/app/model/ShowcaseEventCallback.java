/*
 * Casts each received event to EventType2 and hands it, with the held activity, to
 * GiftShowcaseAct.onStatusChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseEventCallback implements Action1 {
   private final GiftShowcaseAct activity;

   public ShowcaseEventCallback(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void call(Object event) {
      GiftShowcaseAct.onStatusChanged(this.activity, (EventType2)event);
   }
}
