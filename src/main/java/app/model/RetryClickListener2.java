/*
 * Routes a click to BoostCardLayout.onSecondaryClick, which runs the held action; the clicked view
 * is passed along but unused.
 */
package app.model;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
   private final VoidCallback2 action;

   public RetryClickListener2(VoidCallback2 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      BoostCardLayout.onSecondaryClick(this.action, view);
   }
}
