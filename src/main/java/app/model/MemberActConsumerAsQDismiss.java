/*
 * Callback bound to one MemberAct. It casts its argument to UserProfile and passes it, with the
 * activity, to MemberAct.selectUserAction.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActConsumerAsQDismiss implements ArgCallback {
   private final MemberAct activity;

   public MemberActConsumerAsQDismiss(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object) {
      MemberAct.selectUserAction(this.activity, (UserProfile)object);
   }
}
