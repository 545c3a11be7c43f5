/*
 * Stateless RxJava Func1, shared through INSTANCE, that casts its input to UserProfile and returns
 * MemberAct.getFirstPhoto of it.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;
import rx.functions.Func1;

public final class MemberActIfMapper implements Func1 {
   public static final MemberActIfMapper INSTANCE = new MemberActIfMapper();

   @Override
   public final Object call(Object object) {
      return MemberAct.getFirstPhoto((UserProfile)object);
   }
}
