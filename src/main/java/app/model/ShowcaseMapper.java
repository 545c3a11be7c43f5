/*
 * Maps each DefaultHolder to the result of GiftShowcaseAct.isChatMode for the held activity; any
 * other input fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseMapper implements Func1 {
   private final GiftShowcaseAct activity;

   public ShowcaseMapper(GiftShowcaseAct activity) {
      this.activity = activity;
   }

   public final Object call(Object holder) {
      return GiftShowcaseAct.isChatMode(this.activity, (DefaultHolder)holder);
   }
}
