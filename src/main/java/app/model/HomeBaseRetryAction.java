/*
 * A dWz callback that, when called, runs CardAdapter.onLikeClick on the adapter it was constructed
 * with, taking no other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWz;

public final class HomeBaseRetryAction implements dWz {
   private final HomeBaseFrag.CardAdapter owner;

   public HomeBaseRetryAction(HomeBaseFrag.CardAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void call() {
      HomeBaseFrag.CardAdapter.onLikeClick(this.owner);
   }
}
