/*
 * Casts each received value to BasicLinearLayout and passes it with the construction-time fragment
 * to NewProfileFrag.bindBasicLayout, returning nothing.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragEboConsumer implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragEboConsumer(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object layout) {
      NewProfileFrag.bindBasicLayout(this.fragment, (BasicLinearLayout)layout);
   }
}
