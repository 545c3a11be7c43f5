/*
 * Click handler bound to one DialogKeyController. Every click passes that controller and the
 * clicked view to NewProfileFrag.onSheetClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class ProfileFragTcClickListener implements View.OnClickListener {
   private final DialogKeyController item;

   public ProfileFragTcClickListener(DialogKeyController item) {
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      NewProfileFrag.onSheetClick(this.item, view);
   }
}
