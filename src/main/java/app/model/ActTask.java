/*
 * Runnable that, when run, calls applyState on the held activity with the same fixed argument, 2,
 * for every instance.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActTask implements Runnable {
   private final Act activity;

   public ActTask(Act activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.applyState(2);
   }
}
