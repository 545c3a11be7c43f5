/*
 * Subscribes to the supplied source. While the binding is stopped, each value overwrites
 * pendingValue, so only the latest is kept. Otherwise values go straight downstream, and an
 * exception from the downstream onNext is routed to onError. Completion and errors are forwarded,
 * then the downstream subscriber is unsubscribed if still active.
 */
package com.p1.mobile.android.app;

import rx.Subscriber;

final class PendingValueSubscriber extends Subscriber {
   final BindingSubscriber parent;

   PendingValueSubscriber (BindingSubscriber parent) {
      this.parent = parent;
   }

   public final void onNext(Object value) {

      if (parent.outer.stopped) {
         parent.outer.pendingValue = value;
      } else {
         try {
            parent.subscriber.onNext(value);
         } catch (Exception exception) {
            this.onError(exception);
         }
      }
   }

   public final void onCompleted() {

      try {
         this.parent.subscriber.onCompleted();
      } finally {
         if (!parent.subscriber.isUnsubscribed()) {
            this.parent.subscriber.unsubscribe();
         }
      }
   }

   public final void onError(Throwable throwable) {
      this.parent.subscriber.onError(throwable);
      if (!parent.subscriber.isUnsubscribed()) {
         this.parent.subscriber.unsubscribe();
      }
   }
}
