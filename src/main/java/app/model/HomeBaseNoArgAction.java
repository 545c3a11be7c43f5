/*
 * A dWz callback that, when called, runs CardAdapter.onFirstGuideDismiss on the adapter it was
 * constructed with, taking no other input.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.dWz;

public final class HomeBaseNoArgAction implements dWz {
   private final HomeBaseFrag.CardAdapter owner;

   public HomeBaseNoArgAction(HomeBaseFrag.CardAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void call() {
      HomeBaseFrag.CardAdapter.onFirstGuideDismiss(this.owner);
   }
}
