/*
 * Runs cleanup when the profile card dialog is dismissed: it closes the report controller's
 * loading dialog, cancels the pending report subscription, and releases the photo binder.
 */
package app.model;

import android.content.DialogInterface;
import rx.Subscription;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
   private final ProfileCardPopup owner;

   @Override
   public final void onDismiss(DialogInterface dialog) {
       ProfileCardPopup owner = this.owner;
       LiveReportController reportController = owner.presenter.reportController;
       // The loading dialog is only set once kickUser has built a report dialog, so it can still
       // be null here.
       if (reportController.loadingDialog != null) {
           reportController.loadingDialog.dismiss();
       }

       Subscription subscription = reportController.reportSubscription;
       // The subscription may be null or already finished; only a live one is unsubscribed.
       if (subscription != null && !subscription.isUnsubscribed()) {
           subscription.unsubscribe();
       }

       owner.photoBinder.release();
   }

   public DialogDismissListener(ProfileCardPopup owner) {
      this.owner = owner;
   }
}
