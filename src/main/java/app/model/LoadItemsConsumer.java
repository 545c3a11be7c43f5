/*
 * Action1 that forwards each CardType to PickCardFactory.access$9000, together with the CardModel
 * and item list captured at construction; the list is shared, not copied.
 */
package app.model;

import java.util.ArrayList;

final class LoadItemsConsumer implements Action1 {
   private final CardModel card;
   private final ArrayList items;

   public LoadItemsConsumer(CardModel card, ArrayList items) {
      this.card = card;
      this.items = items;
   }

   @Override
   public final void call(Object value) {
      PickCardFactory.access$9000(this.card, this.items, (PickCardFactory.CardType)value);
   }
}
