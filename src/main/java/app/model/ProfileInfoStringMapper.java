/*
 * Turns each input String into NewProfileInfoFrag.newTag(prefix, name), with prefix fixed per
 * instance and name taken from the input.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoStringMapper implements Func1 {
   private final String prefix;

   public ProfileInfoStringMapper(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final Object call(Object name) {
      return NewProfileInfoFrag.newTag(this.prefix, (String)name);
   }
}
