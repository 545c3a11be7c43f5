/*
 * Stateless RxJava Func1, shared through INSTANCE, that casts its input to Double and returns
 * MemberAct.getUserOf of it.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;
import rx.functions.Func1;

public final class MemberActIntegerMapper implements Func1 {
   public static final MemberActIntegerMapper INSTANCE = new MemberActIntegerMapper();

   @Override
   public final Object call(Object object) {
      return MemberAct.getUserOf((Double)object);
   }
}
