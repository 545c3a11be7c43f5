/*
 * Stateless Func2 that casts its first argument to UserProfile7 and its second to ResultHolder,
 * then returns HomeBaseFrag.combineUserResult's result for them.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class UserResultCombineFunc implements Func2 {
   public static final UserResultCombineFunc INSTANCE = new UserResultCombineFunc();

   @Override
   public final Object call(Object profile, Object result) {
      return HomeBaseFrag.combineUserResult((UserProfile7)profile, (ResultHolder)result);
   }
}
