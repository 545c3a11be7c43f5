/*
 * Shared stateless supplier whose every call returns what ProfileFrag.createGiftLoader produces at
 * that moment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStaticSupplier implements ResultCallable4 {
   public static final ProfileStaticSupplier INSTANCE = new ProfileStaticSupplier();

   @Override
   public final Object call() {
      return ProfileFrag.createGiftLoader();
   }
}
