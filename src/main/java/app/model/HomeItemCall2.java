/*
 * Callback that captures a fragment and a card at construction and passes both to
 * HomeBaseFrag.onMatchAlertShown when called.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeItemCall2 implements VoidCallback2 {
   private final HomeBaseFrag frag;
   private final SwipeCardView card;

   public HomeItemCall2(HomeBaseFrag frag, SwipeCardView card) {
      this.frag = frag;
      this.card = card;
   }

   @Override
   public final void call() {
      HomeBaseFrag.onMatchAlertShown(this.frag, this.card);
   }
}
