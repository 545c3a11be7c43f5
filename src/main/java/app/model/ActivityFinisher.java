/*
 * Wraps an Act as a VoidCallback2 whose call hides that activity's loading indicator.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActivityFinisher implements VoidCallback2 {
   private final Act activity;

   public ActivityFinisher(Act activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      this.activity.hideLoading();
   }
}
