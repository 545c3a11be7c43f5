/*
 * Casts each received argument to Bundle and forwards it, together with the fragment given at
 * construction, to NewProfileFrag.loadUserFromBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragBundleAction implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragBundleAction(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object args) {
      NewProfileFrag.loadUserFromBundle(this.fragment, (Bundle)args);
   }
}
