/*
 * Stateless ResultCallable4 shared through INSTANCE. Each call returns what
 * MemberAct.getRefreshObservable produces.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActGetter implements ResultCallable4 {
   public static final MemberActGetter INSTANCE = new MemberActGetter();

   @Override
   public final Object call() {
      return MemberAct.getRefreshObservable();
   }
}
