/*
 * Two-argument function that casts its inputs to Integer and Boolean and returns
 * ProfileFrag.buildTagText applied to the stored list.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileListFilter implements Func2 {
   private final List items;

   public ProfileListFilter(List items) {
      this.items = items;
   }

   @Override
   public final Object call(Object o, Object o1) {
      return ProfileFrag.buildTagText(this.items, (Integer)o, (Boolean)o1);
   }
}
