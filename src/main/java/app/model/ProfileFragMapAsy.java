/*
 * Stateless mapper that returns NewProfileFrag.readLabelValue for each value, which must be a
 * Label or null.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragMapAsy implements Func1 {
   public static final ProfileFragMapAsy instance = new ProfileFragMapAsy();

   @Override
   public final Object call(Object label) {
      return NewProfileFrag.readLabelValue((Label)label);
   }
}
