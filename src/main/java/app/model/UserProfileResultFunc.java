/*
 * Stateless Func1 that casts its argument to UserProfile7 and returns whatever
 * HomeBaseFrag.isUnlimitedVip returns for that profile.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class UserProfileResultFunc implements Func1 {
   public static final UserProfileResultFunc INSTANCE = new UserProfileResultFunc();

   @Override
   public final Object call(Object profile) {
      return HomeBaseFrag.isUnlimitedVip((UserProfile7)profile);
   }
}
