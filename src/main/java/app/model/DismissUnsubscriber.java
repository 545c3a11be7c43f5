/*
 * When a dialog is dismissed, unsubscribes the subscriber's current subscription, but only if one
 * exists and is still active, so a dismissal before subscribing or a repeated dismissal does
 * nothing.
 */
package app.model;

import android.content.DialogInterface;

final class DismissUnsubscriber implements DialogInterface.OnDismissListener {
   private final DialogSubscriber subscriber;

   public DismissUnsubscriber(DialogSubscriber subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      DialogSubscriber subscriber = this.subscriber;
      if (subscriber.subscription != null && !subscriber.subscription.isUnsubscribed()) {
         subscriber.subscription.unsubscribe();
      }

   }
}
