/*
 * Maps each DialogKeyController, together with the bound fragment, through
 * NewProfileFrag.showSheet and returns the result to whoever invoked call.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragMapTc implements Func1 {
   private final NewProfileFrag fragment;

   public ProfileFragMapTc(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call(Object controller) {
      return NewProfileFrag.showSheet(this.fragment, (DialogKeyController)controller);
   }
}
