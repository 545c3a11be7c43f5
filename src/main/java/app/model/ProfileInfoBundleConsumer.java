/*
 * Forwards each value, cast to Bundle, to NewProfileInfoFrag.onProfileLoaded together with the
 * info fragment stored at construction. A value of any other type fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoBundleConsumer implements Action1 {
   private final NewProfileInfoFrag infoFragment;

   public ProfileInfoBundleConsumer(NewProfileInfoFrag infoFragment) {
      this.infoFragment = infoFragment;
   }

   @Override
   public final void call(Object args) {
      NewProfileInfoFrag.onProfileLoaded(this.infoFragment, (Bundle)args);
   }
}
