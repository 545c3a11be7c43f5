/*
 * Maps each DialogKeyController, paired with the info fragment bound at construction, through
 * NewProfileInfoFrag.createSheet and returns that result.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoMapTc implements Func1 {
   private final NewProfileInfoFrag infoFragment;

   public ProfileInfoMapTc(NewProfileInfoFrag infoFragment) {
      this.infoFragment = infoFragment;
   }

   @Override
   public final Object call(Object controller) {
      return NewProfileInfoFrag.createSheet(this.infoFragment, (DialogKeyController)controller);
   }
}
