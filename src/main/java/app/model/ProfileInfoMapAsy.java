/*
 * Shared stateless mapper that returns NewProfileInfoFrag.getTagValue for each Label it receives.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoMapAsy implements Func1 {
   public static final ProfileInfoMapAsy instance = new ProfileInfoMapAsy();

   @Override
   public final Object call(Object label) {
      return NewProfileInfoFrag.getTagValue((Label)label);
   }
}
