/*
 * On dismissal of the dialog it listens to, clears the controller's dialogShowing flag and the
 * stored need-to-show-boosted preference, then runs the optional action.
 */
package app.model;

import android.content.DialogInterface;

final class DismissCallbackListener3 implements DialogInterface.OnDismissListener {
   private final BoostController helper;
   private final VoidCallback2 dismissAction;

   public DismissCallbackListener3(BoostController helper, VoidCallback2 dismissAction) {
      this.helper = helper;
      this.dismissAction = dismissAction;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Flags are reset first, so the action already sees the dialog as closed.
      this.helper.dialogShowing = false;
      this.helper.needShowBoostedDialogPref.set(false);
      if (this.dismissAction != null) {
         this.dismissAction.call();
      }
   }
}
