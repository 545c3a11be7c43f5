/*
 * Captures a value, an amount and a gift when built, then on each call passes them, with the
 * received DefaultHolder, to GiftShowcaseAct.autoGiftConfirmed. The constructor takes value before
 * amount, the same order the call uses.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcasePayloadCallback implements Action1 {
   private final GiftShowcaseAct activity;
   private final double amount;
   private final int value;
   private final GiftItem2 gift;

   public ShowcasePayloadCallback(GiftShowcaseAct activity, int value, double amount, GiftItem2 gift) {
      this.activity = activity;
      this.value = value;
      this.amount = amount;
      this.gift = gift;
   }

   public final void call(Object holder) {
      GiftShowcaseAct.autoGiftConfirmed(this.activity, this.value, this.amount, this.gift, (DefaultHolder)holder);
   }
}
