/*
 * Stateless callback shared through INSTANCE that casts its argument to Boolean and passes it to
 * MemberAct.clearUser.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActBooleanConsumer implements ArgCallback {
   public static final MemberActBooleanConsumer INSTANCE = new MemberActBooleanConsumer();

   @Override
   public final void call(Object object) {
      MemberAct.clearUser((Boolean)object);
   }
}
