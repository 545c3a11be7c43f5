/*
 * Forwards each value it receives, cast to a Bundle, to VipAct.handleBundle together with the
 * activity it was built for.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.VipAct;

public final class VipActBundleCallback implements Callback1 {
   private final VipAct act;

   public VipActBundleCallback(VipAct act) {
      this.act = act;
   }

   @Override
   public final void call(Object bundle) {
      VipAct.handleBundle(this.act, (Bundle) bundle);
   }
}
