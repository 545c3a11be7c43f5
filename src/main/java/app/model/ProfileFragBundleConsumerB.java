/*
 * Works like the other Bundle consumers, but each cast Bundle goes to
 * NewProfileFrag.loadProfileWithCache with the fragment held from construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragBundleConsumerB implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragBundleConsumerB(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object args) {
      NewProfileFrag.loadProfileWithCache(this.fragment, (Bundle)args);
   }
}
