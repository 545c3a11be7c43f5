/*
 * Action1 that casts each value to Topic and passes it, with its owner, to
 * ConversationItemView.onTopicChanged.
 */
package app.model;

final class HostSizeCallback implements Action1 {
   private final ConversationItemView owner;

   public HostSizeCallback(ConversationItemView owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object item) {
      ConversationItemView.onTopicChanged(this.owner, (Topic)item);
   }
}
