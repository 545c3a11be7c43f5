/*
 * Maps each Label to the result of ProfileFrag.isInList against the list given at construction,
 * which is kept by reference.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileLabelMapper implements Func1 {
   private final List items;

   public ProfileLabelMapper(List items) {
      this.items = items;
   }

   @Override
   public final Object call(Object value) {
      return ProfileFrag.isInList(this.items, (Label)value);
   }
}
