/*
 * Routes a click to BoostCardLayout.onPrimaryClick, which runs the held action; the view is passed
 * but not used.
 */
package app.model;

import android.view.View;

final class BoostWrapperClickListener implements View.OnClickListener {
   private final VoidCallback2 action;

   public BoostWrapperClickListener(VoidCallback2 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      BoostCardLayout.onPrimaryClick(this.action, view);
   }
}
