package app.model;

import android.view.View;

 /**
  * Passes the stored position and the clicked view to VipDialogView.access$10800.
  */
 public final class VipDialogClickHandler implements View.OnClickListener {
   private final VipDialogView host;
   private final int position;

   public VipDialogClickHandler(VipDialogView host, int position) {
      this.host = host;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
       VipDialogView.access$10800(this.host, this.position, view);
   }
}
