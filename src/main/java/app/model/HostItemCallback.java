/*
 * Action1 that casts each value to ResultHolder and passes it with its owner to
 * ConversationItemView.onResultLoaded.
 */
package app.model;

final class HostItemCallback implements Action1 {
   private final ConversationItemView owner;

   public HostItemCallback(ConversationItemView owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object item) {
      ConversationItemView.onResultLoaded(this.owner, (ResultHolder)item);
   }
}
