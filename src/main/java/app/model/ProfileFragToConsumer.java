/*
 * Casts each incoming value to Triple and passes it, with the bound fragment, to
 * NewProfileFrag.bindTriple.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragToConsumer implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragToConsumer(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object triple) {
      NewProfileFrag.bindTriple(this.fragment, (Triple)triple);
   }
}
