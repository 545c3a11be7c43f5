/*
 * On a successful email verification for data download, hides the host Act's progress, records the
 * succeed alert event and shows a simple dialog; the emitted value is never read.
 */
package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

final class EmailVerificationSuccessHandler implements Action1 {
   private final Context context;

   public EmailVerificationSuccessHandler(Context context) {
      this.context = context;
   }

   @Override
   public final void call(Object value) {
      Act act = (Act)this.context;
      act.hideProgress();
      PutongApp.EventTracker.track(true, "download_data.email_verification_succeed.alert", false, new Object[0]);
      PopupDialogs.showSimpleDialog(act, act.getString(2131690200), act.getString(2131690199), act.getString(2131691303), null);
   }
}
