/*
 * Forwards each value, cast to Bundle, to NewProfileFrag.loadPersonalAlbum along with the fragment
 * captured when this consumer was built.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragBundleConsumer implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragBundleConsumer(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object args) {
      NewProfileFrag.loadPersonalAlbum(this.fragment, (Bundle)args);
   }
}
