/*
 * Runnable that passes its captured activity to Act.runDeferred on each run and holds no other
 * state.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActivityRunnable4 implements Runnable {
   private final Act activity;

   public ActivityRunnable4(Act activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      Act.runDeferred(this.activity);
   }
}
