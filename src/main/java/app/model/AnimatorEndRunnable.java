/*
 * When run, removes the background of the dialog's container and gives the dialog's window the
 * dialog_background drawable instead.
 */
package app.model;
import com.p1.mobile.putong.R;


final class AnimatorEndRunnable implements Runnable {
   private final Dialog2 dialog;

   @Override
   public final void run() {
      Dialog2 dialog = this.dialog;
      dialog.dialogContainer.setBackgroundDrawable(null);
      dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
   }

   public AnimatorEndRunnable(Dialog2 dialog) {
      this.dialog = dialog;
   }
}
