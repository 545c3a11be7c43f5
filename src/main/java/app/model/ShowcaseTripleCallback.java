/*
 * Casts each received value to Triple and passes it with the held activity to
 * GiftShowcaseAct.onGiftDataLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseTripleCallback implements Action1 {
   private final GiftShowcaseAct activity;

   public ShowcaseTripleCallback(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void call(Object triple) {
      GiftShowcaseAct.onGiftDataLoaded(this.activity, (Triple)triple);
   }
}
