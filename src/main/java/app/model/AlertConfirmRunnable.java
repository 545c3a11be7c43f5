/*
 * Confirm-button action for the coin confirmation alert. It logs a "no more" click when the
 * checkbox is checked and an "every time" click otherwise, then passes the checked state to the
 * callback.
 */
package app.model;

final class AlertConfirmRunnable implements Runnable {
   private final ScalableView checkBox;
   private final Action1 callback;

   public AlertConfirmRunnable(ScalableView checkBox, Action1 callback) {
      this.checkBox = checkBox;
      this.callback = callback;
   }

   @Override
   public final void run() {
      boolean checked = this.checkBox.isChecked();
      if (checked) {
         PutongApp.eventTracker.track(true, "gift_alert.no_more.click", false, new Object[0]);
      } else {
         PutongApp.eventTracker.track(true, "gift_alert.everytime.click", false, new Object[0]);
      }

      this.callback.call(this.checkBox.isChecked());
   }
}
