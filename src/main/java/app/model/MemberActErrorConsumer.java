/*
 * Callback bound to one MemberAct. It casts its argument to Throwable and passes it, with the
 * activity, to MemberAct.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActErrorConsumer implements ArgCallback {
   private final MemberAct activity;

   public MemberActErrorConsumer(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object) {
      MemberAct.onLoadError(this.activity, (Throwable)object);
   }
}
