package app.model;

/**
 * Ends a failed restore retry: the payment's first error is logged and the payment is reported as
 * not (yet) succeeded, which shows it as still processing.
 */
final class RetryErrorConsumer implements Action1 {
   private final PaymentDialogController.PaymentSubscriber subscriber;
   private final Throwable error;

   public RetryErrorConsumer(PaymentDialogController.PaymentSubscriber subscriber, Throwable error) {
      this.subscriber = subscriber;
      this.error = error;
   }

   @Override
   public final void call(Object value) {
      ErrorLogger2.log(this.error);
      this.subscriber.handleResult(false);
   }
}
