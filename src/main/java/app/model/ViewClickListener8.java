/*
 * Routes a click to BoostCardLayout.onTertiaryClick, which simply runs the held action.
 */
package app.model;

import android.view.View;

final class ViewClickListener8 implements View.OnClickListener {
   private final VoidCallback2 action;

   public ViewClickListener8(VoidCallback2 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      BoostCardLayout.onTertiaryClick(this.action, view);
   }
}
