package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

/**
 * Stateless, so the single shared INSTANCE is reused for every call.
 */
public final class MemberActDoubleMapper implements ValueMapper {
   public static final MemberActDoubleMapper INSTANCE = new MemberActDoubleMapper();

   @Override
   public final Object call(Object object) {
      return MemberAct.getCurrentUser((Double)object);
   }
}
