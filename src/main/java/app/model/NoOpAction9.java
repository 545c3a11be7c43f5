/*
 * Shared callback that passes each event to NearbyLikersView.ignoreLikersEvent, whose body is
 * empty.
 */
package app.model;

public final class NoOpAction9 implements Action1 {
   public static final NoOpAction9 INSTANCE = new NoOpAction9();

   @Override
   public final void call(Object event) {
      NearbyLikersView.ignoreLikersEvent(event);
   }
}
