/*
 * Row click listener that ignores the clicked view and sends the row's option id to the captured
 * one-argument callback through OptionItemView.access$9000.
 */
package app.model;

import android.view.View;

final class OptionItemClickListener implements View.OnClickListener {
   private final Action1 callback;
   private final TextEntry option;

   public OptionItemClickListener(Action1 callback, TextEntry option) {
      this.callback = callback;
      this.option = option;
   }

   @Override
   public final void onClick(View view) {
      OptionItemView.access$9000(this.callback, this.option, view);
   }
}
