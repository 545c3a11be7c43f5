/*
 * Callback bound to one MemberAct. It casts its argument to a Bundle and passes it, with the
 * activity, to MemberAct.setupViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActBundleConsumer implements ArgCallback {
   private final MemberAct activity;

   public MemberActBundleConsumer(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object) {
      MemberAct.setupViews(this.activity, (Bundle)object);
   }
}
