/*
 * Callback bound to one MemberAct. It casts its argument to UserProfile and passes it, with the
 * activity, to MemberAct.bindUser.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActConsumerAsQ implements ArgCallback {
   private final MemberAct activity;

   public MemberActConsumerAsQ(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object) {
      MemberAct.bindUser(this.activity, (UserProfile)object);
   }
}
