/*
 * Shared stateless Runnable that, when run, only invokes Act.runStartTask and returns.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class ActivityStarter implements Runnable {
   public static final ActivityStarter INSTANCE = new ActivityStarter();

   @Override
   public final void run() {
      Act.runStartTask();
   }
}
