/*
 * Maps each String to NewProfileFrag.newLabel(prefix, name), where prefix is fixed per instance
 * and name is the input.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragStringMapper implements Func1 {
   private final String prefix;

   public ProfileFragStringMapper(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final Object call(Object name) {
      return NewProfileFrag.newLabel(this.prefix, (String)name);
   }
}
