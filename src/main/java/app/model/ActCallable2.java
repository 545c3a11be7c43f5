/*
 * Callable that hands its stored Act to Act.createResult and returns whatever that call produces.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import app.model.dWE;

public final class ActCallable2 implements dWE {
   private final Act act;

   public ActCallable2(Act act) {
      this.act = act;
   }

   @Override
   public final Object call() {
      return Act.createResult(this.act);
   }
}
