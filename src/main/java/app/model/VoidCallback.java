/*
 * Stateless shared Action1 that casts each item to UserLimits and passes it to
 * ConversationItemView.logUserLimits.
 */
package app.model;

final class VoidCallback implements Action1 {
   public static final VoidCallback INSTANCE = new VoidCallback();

   public VoidCallback() {
   }

   @Override
   public final void call(Object item) {
      ConversationItemView.logUserLimits((UserLimits)item);
   }
}
