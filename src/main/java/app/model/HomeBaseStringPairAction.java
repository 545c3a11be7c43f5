/*
 * Adapts TwoValueCallback to CardAdapter.openLetter by casting both arguments to String, so each
 * must be a String or null, else ClassCastException is thrown.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import app.model.TwoValueCallback;

public final class HomeBaseStringPairAction implements TwoValueCallback {
   private final HomeBaseFrag.CardAdapter owner;

   public HomeBaseStringPairAction(HomeBaseFrag.CardAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object first, Object second) {
      HomeBaseFrag.CardAdapter.openLetter(this.owner, (String)first, (String)second);
   }
}
