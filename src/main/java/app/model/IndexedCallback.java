/*
 * Action1 bound to an owner and a fixed index; each emitted Triple is passed with both to
 * ConversationItemView.onPairSelected.
 */
package app.model;

final class IndexedCallback implements Action1 {
   private final ConversationItemView owner;
   private final int index;

   public IndexedCallback(ConversationItemView owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final void call(Object item) {
      ConversationItemView.onPairSelected(this.owner, this.index, (Triple)item);
   }
}
