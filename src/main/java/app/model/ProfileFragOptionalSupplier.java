/*
 * Supplies a value on demand: each call returns what NewProfileFrag.loadUserAndMatch yields for
 * the fragment stored at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragOptionalSupplier implements ResultCallable4 {
   private final NewProfileFrag fragment;

   public ProfileFragOptionalSupplier(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call() {
      return NewProfileFrag.loadUserAndMatch(this.fragment);
   }
}
