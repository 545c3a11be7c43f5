/*
 * Reacts to a failed email bind: hides progress on the host screen, which must be an Act because
 * the cast is unchecked, records a failed-bind page view, then shows either a bind dialog or an
 * error toast.
 */
package app.model;

import android.content.Context;

import com.facebook.accountkit.Account;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.settings.AccountSecureAct;

final class AccountEmailBindErrorHandler implements Action1 {
   private final EmailBindLauncher listener;
   private final Context context;
   private final Account account;

   public AccountEmailBindErrorHandler(EmailBindLauncher listener, Context context, Account account) {
      this.listener = listener;
      this.context = context;
      this.account = account;
   }

   @Override
   public final void call(Object value) {
      EmailBindLauncher listener = this.listener;
      Context context = this.context;
      Account account = this.account;
      Throwable error = (Throwable)value;
      Act act = (Act)context;
      act.hideProgress();
      // The bindType tag follows the host: a MainAct reached from sign-up gives afterSignup, any
      // other MainAct gives oldUserHomePage, and AccountSecureAct gives accountSecurityPage; any
      // other host records no event.
      if (context instanceof MainAct) {
         if (((MainAct)context).fromSignUp) {
            PutongApp.EventTracker.track(true, "bind_email_failed.pageview", false, new Object[]{"bindType", "afterSignup"});
         } else {
            PutongApp.EventTracker.track(true, "bind_email_failed.pageview", false, new Object[]{"bindType", "oldUserHomePage"});
         }
      } else if (context instanceof AccountSecureAct) {
         PutongApp.EventTracker.track(true, "bind_email_failed.pageview", false, new Object[]{"bindType", "accountSecurityPage"});
      }

      // Only an ApiErrorException with code 40080 opens the dialog, which gets account.gu
      // formatted into its message and listener passed along; every other error, including other
      // API codes, gets only a toast.
      if (error instanceof ApiErrorException && ((ApiErrorException)error).code == 40080) {
         PopupDialogs.showEmailBindDialog(act, NoOpAction4.INSTANCE, listener, act.getString(2131689995), act.getString(2131689987, new Object[]{account.gu}), act.getString(2131689993));
      } else {
         ToastUtil.showErrorToast(2131689995);
      }

   }
}
