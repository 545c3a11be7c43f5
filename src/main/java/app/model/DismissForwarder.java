/*
 * Dismiss listener that passes its stored callback and the dismissed dialog to
 * PopupDialogs.onDismissed on every dismissal.
 */
package app.model;

import android.content.DialogInterface;

final class DismissForwarder implements DialogInterface.OnDismissListener {
   private final VoidCallback2 callback;

   public DismissForwarder(VoidCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      PopupDialogs.onDismissed(this.callback, dialog);
   }
}
