/*
 * Casts each received value to GiftRecord3 and passes it with the held activity to
 * GiftShowcaseAct.startPanelAnimation.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseValueCallback implements Action1 {
   private final GiftShowcaseAct activity;

   public ShowcaseValueCallback(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void call(Object value) {
      GiftShowcaseAct.startPanelAnimation(this.activity, (GiftRecord3)value);
   }
}
