/*
 * Forwards dialog key events to a static DialogKeyController method, together with the owning
 * controller. The boolean it returns tells the dialog whether the key was consumed.
 */
package app.model;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class KeyDelegate implements DialogInterface.OnKeyListener {
   private final DialogKeyController owner;

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      return DialogKeyController.access$9000(this.owner, dialog, keyCode, event);
   }

   public KeyDelegate(DialogKeyController owner) {
      this.owner = owner;
   }
}
