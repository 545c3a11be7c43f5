package app.model;
import com.p1.mobile.putong.R;


final class AnimatorEndRunnable implements Runnable {
   private final DismissAnimationListener listenerHost;

   @Override
   public final void run() {
      DismissAnimationListener listener = this.listenerHost;
      listener.outerListener.dialog.dialogContainer.setBackgroundDrawable(null);
      listener.outerListener.dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
   }

   public AnimatorEndRunnable(DismissAnimationListener listenerHost) {
      this.listenerHost = listenerHost;
   }
}
