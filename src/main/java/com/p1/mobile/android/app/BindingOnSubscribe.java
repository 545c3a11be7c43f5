/*
 * For each subscriber, listens to the frag's filtered lifecycle stream through a BindingSubscriber
 * and attaches an UnsubscribeAction to the subscriber. The non-final fields are state shared with
 * BindingSubscriber and PendingValueSubscriber: stopped, the held value, and whether the supplied
 * source is subscribed. unsubscribeAll ends both the source subscription and the lifecycle
 * subscription.
 */
package com.p1.mobile.android.app;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.observers.SafeSubscriber;
import rx.subscriptions.Subscriptions;

public final class BindingOnSubscribe implements Observable.OnSubscribe {

   final Frag frag;
   /**
    * An Observable, or a Func0 or Callable that returns one; see Act.supplied.
    */
   final Object valueSupplier;

   Object pendingValue;
   public Subscription pendingSubscription;
   boolean hasSubscription;
   public Subscription bindSubscription;
   boolean stopped;


   public BindingOnSubscribe (Frag frag, Object valueSupplier) {

      this.frag = frag;
      this.valueSupplier = valueSupplier;
      this.pendingValue = null;
      this.stopped = false;
   }

   @Override
   public final void call(Object t) {

      Subscriber subscriber = (Subscriber) t;
      // Observable.subscribe wraps subscribers in SafeSubscriber, so values and the unsubscribe
      // action go to the wrapped subscriber instead.
      if(subscriber instanceof SafeSubscriber) {
         subscriber = ((SafeSubscriber) subscriber).getActual();
      }

      // Kept so unsubscribeAll can end the lifecycle listening.
      this.bindSubscription = this.frag.asObservable().subscribe(new BindingSubscriber(this, subscriber));

      Subscription subscription = Subscriptions.create(new UnsubscribeAction(this));

      subscriber.add(subscription);

   }

   /**
    * Each subscription is skipped if null or already unsubscribed.
    */
   public static void unsubscribeAll (BindingOnSubscribe binding) {
      if (binding.pendingSubscription != null && !binding.pendingSubscription.isUnsubscribed()) {
         binding.pendingSubscription.unsubscribe();
      }

      if(binding.bindSubscription != null && !binding.bindSubscription.isUnsubscribed()) {
         binding.bindSubscription.unsubscribe();
      }
   }

}
