/*
 * Click handler for one DialogKeyController. Each click forwards the controller and the clicked
 * view to NewProfileInfoFrag.onConfirmClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class ProfileInfoItemClickListener implements View.OnClickListener {
   private final DialogKeyController item;

   public ProfileInfoItemClickListener(DialogKeyController item) {
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      NewProfileInfoFrag.onConfirmClick(this.item, view);
   }
}
