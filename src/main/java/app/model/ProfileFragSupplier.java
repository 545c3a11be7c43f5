/*
 * Each call returns NewProfileFrag.getLoadedValue for the bound fragment. The value is fetched on
 * demand and not cached here.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragSupplier implements ResultCallable4 {
   private final NewProfileFrag fragment;

   public ProfileFragSupplier(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call() {
      return NewProfileFrag.getLoadedValue(this.fragment);
   }
}
