/*
 * Two-argument mapper over a captured options list. Each (index, checked) pair is cast to Integer
 * and Boolean and yields the result of NewProfileInfoFrag.buildTagSpan.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

import java.util.List;

public final class ProfileInfoBiFunction implements Func2 {
   private final List options;

   public ProfileInfoBiFunction(List options) {
      this.options = options;
   }

   @Override
   public final Object call(Object index, Object checked) {
      return NewProfileInfoFrag.buildTagSpan(this.options, (Integer)index, (Boolean)checked);
   }
}
