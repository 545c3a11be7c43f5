/*
 * Focus listener that forwards every focus change, with the view and its new focus state, to the
 * input dialog builder's onFocusChanged.
 */
package app.model;

import android.view.View;

final class FocusForwarder implements View.OnFocusChangeListener {
   private final PopupDialogs.InputDialogBuilder builder;

   public FocusForwarder(PopupDialogs.InputDialogBuilder builder) {
      this.builder = builder;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.builder.onFocusChanged(view, hasFocus);
   }
}
