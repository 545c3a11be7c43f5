/*
 * Action1 that ignores its value and asks the event bus to refresh the current user's profile,
 * passing false.
 */
package app.model;

final class RefreshConsumer implements Action1 {
   public static final RefreshConsumer INSTANCE = new RefreshConsumer();

   @Override
   public final void call(Object value) {
      PutongApp.userSession.eventBus.refreshProfile(PutongApp.accountManager.currentUser(), false);
   }

   public RefreshConsumer() {
   }
}
