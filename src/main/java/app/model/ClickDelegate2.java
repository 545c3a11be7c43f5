package app.model;

import android.view.View;

final class ClickDelegate2 implements View.OnClickListener {
   private final CustomDialog host;

   @Override
   public final void onClick(View view) {
      CustomDialog.access$10500(this.host, view);
   }

   public ClickDelegate2(CustomDialog host) {
      this.host = host;
   }
}
