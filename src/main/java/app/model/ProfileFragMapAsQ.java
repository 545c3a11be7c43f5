/*
 * Stateless mapper that turns each UserProfile7 into whatever NewProfileFrag.toUserId returns for
 * it.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragMapAsQ implements Func1 {
   public static final ProfileFragMapAsQ instance = new ProfileFragMapAsQ();

   @Override
   public final Object call(Object user) {
      return NewProfileFrag.toUserId((UserProfile7)user);
   }
}
