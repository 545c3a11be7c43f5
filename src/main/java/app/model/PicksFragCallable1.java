/*
 * When called, returns whatever PicksFrag.createMainDataFlow builds for the fragment captured at
 * construction, so that building waits until the call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import app.model.dWE;

public final class PicksFragCallable1 implements dWE {
   private final PicksFrag frag;

   public PicksFragCallable1(PicksFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call() {
      return PicksFrag.createMainDataFlow(this.frag);
   }
}
