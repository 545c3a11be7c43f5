/*
 * Action1 that ignores its value and calls refresh on the subscriber it holds.
 */
package app.model;

final class SubscribeCallback implements Action1 {
   private final DialogSubscriber subscriber;

   public SubscribeCallback(DialogSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void call(Object value) {
      this.subscriber.refresh();
   }
}
