/*
 * Drives the supplied source from frag lifecycle events. VIEW_CREATED, START and RESUME clear
 * stopped and may subscribe the source through a PendingValueSubscriber. DESTROY_VIEW and RELEASE
 * unsubscribe it. STOP sets stopped, and START delivers any value held meanwhile.
 */
package com.p1.mobile.android.app;

import app.model.EventType2;
import rx.Subscriber;
import rx.exceptions.OnErrorNotImplementedException;

final class BindingSubscriber extends Subscriber {
   final BindingOnSubscribe outer;
   final Subscriber subscriber;

   BindingSubscriber(BindingOnSubscribe outer, Subscriber subscriber) {
      this.outer = outer;
      this.subscriber = subscriber;
   }

   // Subscribes to the supplied source while the view is alive, holding values back while stopped.
   public final void onNext (Object lifecycleEvent) {

      final EventType2 event = (EventType2) lifecycleEvent;

      if (event == EventType2.VIEW_CREATED || event == EventType2.START || event == EventType2.RESUME) {
         outer.stopped = false;
      }

      // Since && binds tighter than ||, VIEW_CREATED always subscribes. START or RESUME subscribes
      // only when hasSubscription is false; for example, after DESTROY_VIEW a START subscribes
      // again, and the RESUME that follows does not.
      if (event == EventType2.VIEW_CREATED || (event == EventType2.START || event == EventType2.RESUME) && !outer.hasSubscription) {
         outer.pendingSubscription = Act.supplied(outer.valueSupplier).subscribe(new PendingValueSubscriber(this));
         outer.hasSubscription = true;
      } else if (event == EventType2.DESTROY_VIEW || event == EventType2.RELEASE) {
         if(outer.pendingSubscription != null && !outer.pendingSubscription.isUnsubscribed()) {
            outer.pendingSubscription.unsubscribe();
         }

         // Cleared so the next START or RESUME resubscribes.
         outer.hasSubscription = false;
      }

      if (event == EventType2.STOP) {
         outer.stopped = true;
      } else if (event == EventType2.START) {
         outer.stopped = false;
         // The held value is sent once, then cleared; if this subscriber is unsubscribed it stays
         // held.
         if (outer.pendingValue != null) {
            if (!isUnsubscribed()) {
               subscriber.onNext(outer.pendingValue);
               outer.pendingValue = null;
            }
         }
      }

   }

   /**
    * Completion of the lifecycle stream does not complete the downstream subscriber.
    */
   public final void onCompleted() {

   }

   /**
    * Lifecycle stream errors are thrown, not passed downstream.
    */
   public final void onError(Throwable throwable) {
      throw new OnErrorNotImplementedException(throwable);
   }
}
