/*
 * Handles a failed data-download request on the host, which must be an Act since the cast is
 * unchecked. It hides progress, then shows a dialog and records an alert event that match the
 * failure.
 */
package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

final class DownloadDataErrorHandler implements Action1 {
   private final Context context;

   public DownloadDataErrorHandler(Context context) {
      this.context = context;
   }

   @Override
   public final void call(Object value) {
      Throwable error = (Throwable)value;
      Act act = (Act)this.context;
      act.hideProgress();
      // API code 40090 gets the message dialog and the requested_recently event; every other
      // error, including other API codes, gets the simple dialog and the email_verification_failed
      // event.
      if (error instanceof ApiErrorException && ((ApiErrorException)error).code == 40090) {
         PopupDialogs.showMessageDialog(act, act.getString(2131690198), act.getString(2131691303));
         PutongApp.EventTracker.track(true, "download_data.requested_recently.alert", false, new Object[0]);
      } else {
         PopupDialogs.showSimpleDialog(act, act.getString(2131689995), act.getString(2131690197), act.getString(2131691303), null);
         PutongApp.EventTracker.track(true, "download_data.email_verification_failed.alert", false, new Object[0]);
      }

   }
}
