/*
 * Stateless shared callback; each call just runs Act.runCallback with no arguments.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWz;

public final class ActCallback2 implements dWz {
   public static final ActCallback2 INSTANCE = new ActCallback2();

   @Override
   public final void call() {
      Act.runCallback();
   }
}
