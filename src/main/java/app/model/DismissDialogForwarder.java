/*
 * Dismiss listener that forwards its tracking event and the dismissed dialog to
 * PopupDialogs.trackDismiss on every dismissal.
 */
package app.model;

import android.content.DialogInterface;

final class DismissDialogForwarder implements DialogInterface.OnDismissListener {
   private final TrackingEvent event;

   public DismissDialogForwarder(TrackingEvent event) {
      this.event = event;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      PopupDialogs.trackDismiss(this.event, dialog);
   }
}
