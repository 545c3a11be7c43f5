/*
 * When call runs, unregisters the captured ContentObserver from the app context's content
 * resolver; ObserveUriCallback uses it as its subscription teardown.
 */
package app.model;

import android.database.ContentObserver;

final class UnregisterObserver implements VoidCallback2 {
   private final ContentObserver observer;

   @Override
   public final void call() {
      ContentObserver observer = this.observer;
      PutongApp.context.getContentResolver().unregisterContentObserver(observer);
   }

   public UnregisterObserver(ContentObserver observer) {
      this.observer = observer;
   }
}
