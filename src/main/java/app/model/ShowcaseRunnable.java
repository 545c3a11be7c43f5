/*
 * A no-argument callback that captures a value, an amount and a gift at construction and passes
 * them, with the held activity, to GiftShowcaseAct.onAutoGiftClick each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseRunnable implements VoidCallback2 {
   private final GiftShowcaseAct activity;
   private final double amount;
   private final int value;
   private final GiftItem2 gift;

   public ShowcaseRunnable(GiftShowcaseAct activity, int value, double amount, GiftItem2 gift) {
      this.activity = activity;
      this.value = value;
      this.amount = amount;
      this.gift = gift;
   }

   public final void call() {
      GiftShowcaseAct.onAutoGiftClick(this.activity, this.value, this.amount, this.gift);
   }
}
