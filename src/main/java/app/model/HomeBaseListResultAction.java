/*
 * Holds an adapter and a list, and on each call casts the value to CardModel.CardState and passes
 * all three to CardAdapter.collectCard; any other non-null type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.List;

import app.model.dWB;

public final class HomeBaseListResultAction implements dWB {
   private final HomeBaseFrag.CardAdapter owner;
   private final List items;

   public HomeBaseListResultAction(HomeBaseFrag.CardAdapter owner, List items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void call(Object value) {
      HomeBaseFrag.CardAdapter.collectCard(this.owner, this.items, (CardModel.CardState)value);
   }
}
