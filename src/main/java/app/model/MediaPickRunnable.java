/*
 * Deferred call, built by SuperLikeEntry.checkAccess, that opens the media picker for its captured
 * Act when run.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class MediaPickRunnable implements Runnable {

   private final Act act;


   public MediaPickRunnable(Act act) {
      this.act = act;
   }

   @Override
   public final void run() {
      SuperLikeEntry.openMediaPicker(this.act);
   }
}
