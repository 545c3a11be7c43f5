/*
 * Defers Act.cleanup for one captured activity until call is invoked through VoidCallback2.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActivityCleanup implements VoidCallback2 {
   private final Act activity;

   public ActivityCleanup(Act activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      Act.cleanup(this.activity);
   }
}
