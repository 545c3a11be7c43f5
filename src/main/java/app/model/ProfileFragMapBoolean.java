/*
 * Stateless mapper whose shared instance turns each Boolean into the result of
 * NewProfileFrag.resolveFlag.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragMapBoolean implements Func1 {
   public static final ProfileFragMapBoolean instance = new ProfileFragMapBoolean();

   @Override
   public final Object call(Object flag) {
      return NewProfileFrag.resolveFlag((Boolean)flag);
   }
}
