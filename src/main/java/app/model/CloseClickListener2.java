/*
 * Click handler whose only effect is calling hideViews on the owning card's photo binder.
 */
package app.model;

import android.view.View;

final class CloseClickListener2 implements View.OnClickListener {
   private final ProfileCardPopup owner;

   @Override
   public final void onClick(View view) {
      this.owner.photoBinder.hideViews();
   }

   public CloseClickListener2(ProfileCardPopup owner) {
      this.owner = owner;
   }
}
