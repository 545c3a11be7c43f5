/*
 * Callback bound to one MemberAct. It casts each argument to Boolean and passes it, with the
 * activity, to MemberAct.onLoadDone.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActBooleanResultConsumer implements ArgCallback {
   private final MemberAct activity;

   public MemberActBooleanResultConsumer(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object) {
      MemberAct.onLoadDone(this.activity, (Boolean)object);
   }
}
