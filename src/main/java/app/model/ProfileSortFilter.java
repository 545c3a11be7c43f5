/*
 * Two-argument function that casts its inputs to Integer and Boolean and passes them, after both
 * stored lists, to ProfileFrag.buildTagTextWithSecond, returning its result.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileSortFilter implements Func2 {
   private final List items;
private final List extraItems;

   public ProfileSortFilter(List items, List extraItems) {
      this.items = items;
      this.extraItems = extraItems;
   }

   @Override
   public final Object call(Object o, Object o1) {
      return ProfileFrag.buildTagTextWithSecond(this.items, extraItems, (Integer)o, (Boolean)o1);
   }
}
