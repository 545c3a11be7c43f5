/*
 * No-argument callback bound to one MemberAct. Each call passes the activity to
 * MemberAct.releaseResources.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActVoidConsumer implements VoidCallback2 {
   private final MemberAct activity;

   public MemberActVoidConsumer(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      MemberAct.releaseResources(this.activity);
   }
}
