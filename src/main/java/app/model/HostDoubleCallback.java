/*
 * Action1 that casts each value to Double and passes it with its owner to
 * ConversationItemView.onSizeChanged.
 */
package app.model;

final class HostDoubleCallback implements Action1 {
   private final ConversationItemView owner;

   public HostDoubleCallback(ConversationItemView owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object value) {
      ConversationItemView.onSizeChanged(this.owner, (Double)value);
   }
}
