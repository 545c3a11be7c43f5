/*
 * Hides one media item on the triple's ProfileCardView (first element), then calls show(8) on the
 * bottom tabs copy of the NewHomeFrag (third element), skipping that step when the copy is null.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class HomeHideRunnable implements Runnable {
   private final CardToProfileTransition owner;
   private final Triple pair;
   private final Media item;

   public HomeHideRunnable(CardToProfileTransition transition, Triple triple, Media item) {
      this.owner = transition;
      this.pair = triple;
      this.item = item;
   }

   @Override
   public final void run() {
      Triple triple = this.pair;
      Media object = this.item;
      NewHomeFrag newHomeFrag = (NewHomeFrag)triple.third;
      ((ProfileCardView)triple.first).setMediaVisible(object, false);
      if (newHomeFrag.bottomTabsCopy != null) {
         newHomeFrag.bottomTabsCopy.show(8);
      }
   }
}
