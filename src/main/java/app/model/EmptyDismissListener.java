/*
 * Dismiss listener that does nothing, shared through INSTANCE wherever a listener is required but
 * no reaction is wanted.
 */
package app.model;

import android.content.DialogInterface;

final class EmptyDismissListener implements DialogInterface.OnDismissListener {
   public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

   public EmptyDismissListener() {
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
   }
}
