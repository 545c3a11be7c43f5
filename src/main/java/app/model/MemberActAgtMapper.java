/*
 * Stateless RxJava Func1, shared through INSTANCE, that casts its input to UserLimits and returns
 * MemberAct.getBalance of it.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;
import rx.functions.Func1;

public final class MemberActAgtMapper implements Func1 {
   public static final MemberActAgtMapper INSTANCE = new MemberActAgtMapper();

   @Override
   public final Object call(Object object) {
      return MemberAct.getBalance((UserLimits)object);
   }
}
