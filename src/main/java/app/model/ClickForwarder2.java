/*
 * Click listener that passes its stored callback, its stored dialog and the clicked view, in that
 * order, to PopupDialogs.handleItemClick.
 */
package app.model;

import android.view.View;

final class ClickForwarder2 implements View.OnClickListener {
   private final VoidCallback2 callback;
   private final Dialog2 dialog;

   public ClickForwarder2(VoidCallback2 callback, Dialog2 dialog) {
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      PopupDialogs.handleItemClick(this.callback, this.dialog, view);
   }
}
