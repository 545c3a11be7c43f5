/*
 * Adapts a VoidCallback2 to Android's dialog dismiss listener: every dismiss runs the callback,
 * whichever dialog reported it.
 */
package app.model;

import android.content.DialogInterface;

final class DismissCallbackListener2 implements DialogInterface.OnDismissListener {
   private final VoidCallback2 callback;

   public DismissCallbackListener2(VoidCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.callback.call();
   }
}
