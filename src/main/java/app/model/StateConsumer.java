/*
 * Action1 that unboxes each Boolean result into the payment subscriber's handleResult; a null
 * value would throw on unboxing.
 */
package app.model;

final class StateConsumer implements Action1 {
   private final PaymentDialogController.PaymentSubscriber subscriber;

   public StateConsumer(PaymentDialogController.PaymentSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void call(Object value) {
      this.subscriber.handleResult(((Boolean)value).booleanValue());
   }
}
