/*
 * Cancel-button action for the coin confirmation alert: it logs a cancel click, then passes the
 * checkbox's checked state to the callback.
 */
package app.model;

final class AlertCancelRunnable implements Runnable {
   private final Action1 callback;
   private final ScalableView checkBox;

   public AlertCancelRunnable(Action1 callback, ScalableView checkBox) {
      this.callback = callback;
      this.checkBox = checkBox;
   }

   @Override
   public final void run() {
      PutongApp.eventTracker.track(true, "gift_alert.cancel.click", false, new Object[0]);
      this.callback.call(this.checkBox.isChecked());
   }
}
