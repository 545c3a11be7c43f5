/*
 * Acts as an Observable source that emits the same ResultCallable4 once on subscribe and again
 * each time content under the URI changes. It registers a ContentObserver with the app's content
 * resolver, and the subscriber's teardown unregisters it through UnregisterObserver.
 */
package app.model;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class ObserveUriCallback implements Observable.OnSubscribe {
   private final ResultCallable4 initialValue;
   private final Uri uri;

   @Override
   public final void call(Object subscriberObject) {
      final ResultCallable4 value = this.initialValue;
      Uri observedUri = this.uri;
      final rx.Subscriber subscriber = (rx.Subscriber)subscriberObject;
      subscriber.onNext(value);
      ContentObserver observer = new ContentObserver((Handler)null) {
         @Override
         public final void onChange(boolean selfChange) {
            subscriber.onNext(value);
         }
      };
      // Passing true also reports changes to URIs that descend from the observed one.
      PutongApp.context.getContentResolver().registerContentObserver(observedUri, true, observer);
      Subscription handle = Subscriptions.create(new UnregisterObserver(observer));
      subscriber.add(handle);
   }

   public ObserveUriCallback(ResultCallable4 initialValue, Uri uri) {
      this.initialValue = initialValue;
      this.uri = uri;
   }
}
