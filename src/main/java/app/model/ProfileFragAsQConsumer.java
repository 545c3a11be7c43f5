/*
 * Casts each value it receives to UserProfile7 and hands it, with the fragment bound at
 * construction, to NewProfileFrag.bindLoadedUser.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragAsQConsumer implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragAsQConsumer(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object user) {
      NewProfileFrag.bindLoadedUser(this.fragment, (UserProfile7)user);
   }
}
