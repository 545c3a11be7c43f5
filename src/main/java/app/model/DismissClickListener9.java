/*
 * Closes the controller's dialog on click; unlike dismissPopup there is no null or showing check,
 * so dialog must be set.
 */
package app.model;

import android.view.View;

final class DismissClickListener9 implements View.OnClickListener {
   private final BoostController helper;

   public DismissClickListener9(BoostController helper) {
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      this.helper.dialog.dismiss();
   }
}
