/*
 * Dismiss listener that routes each dismissed dialog back to the onDismissed method of the input
 * dialog builder it holds.
 */
package app.model;

import android.content.DialogInterface;

final class DismissForwarderU implements DialogInterface.OnDismissListener {
   private final PopupDialogs.InputDialogBuilder builder;

   public DismissForwarderU(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.builder.onDismissed(dialog);
   }
}
