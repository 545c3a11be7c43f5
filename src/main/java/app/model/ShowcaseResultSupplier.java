/*
 * Supplies, on each call, the result of GiftShowcaseAct.getStatusStream for the held activity;
 * nothing is kept between calls.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseResultSupplier implements ResultCallable4 {
   private final GiftShowcaseAct activity;

   public ShowcaseResultSupplier(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final Object call() {
      return GiftShowcaseAct.getStatusStream(this.activity);
   }
}
