/*
 * Takes a ShowcaseResult and a GiftItem2 as its two arguments and passes both, with the held
 * activity, to GiftShowcaseAct.addGiftCount.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcasePairCallback implements Action2 {
   private final GiftShowcaseAct activity;

   public ShowcasePairCallback(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final void call(Object result, Object gift) {
      GiftShowcaseAct.addGiftCount(this.activity, (ShowcaseResult)result, (GiftItem2)gift);
   }
}
