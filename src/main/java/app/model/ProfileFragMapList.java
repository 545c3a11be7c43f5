/*
 * Stateless mapper that passes each raw List to NewProfileFrag.mapMediaItems and returns that
 * call's result unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;

public final class ProfileFragMapList implements Func1 {
   public static final ProfileFragMapList instance = new ProfileFragMapList();

   @Override
   public final Object call(Object items) {
      return NewProfileFrag.mapMediaItems((List)items);
   }
}
