/*
 * Success handler for the email binding request. It closes the progress dialog, refreshes the
 * current user's account, and logs a success page view tagged with the same bindType values used
 * when the flow started. It then stamps the bind-email click time and shows the confirmation
 * toast. The context must be an Act for the first cast.
 */
package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.settings.AccountSecureAct;

final class EmailBindSuccessAction implements Action1 {

    private final Context context;

    @Override
    public void call(Object result) {
        ((Act) context).dismissProgressDialog();
        PutongApp.models.userSession.updateAccount(PutongApp.accountManager.getCurrentUserId(), false);

        if (context instanceof MainAct) {
            if (((MainAct) context).fromSignUp) {
                PutongApp.eventTracker.trackEvent(true, "bind_email_succeed_toast.pageview", false, new Object[]{"bindType", "afterSignup"});
            } else {
                PutongApp.eventTracker.trackEvent(true, "bind_email_succeed_toast.pageview", false, new Object[]{"bindType", "oldUserHomePage"});
            }
        } else if (context instanceof AccountSecureAct) {
            PutongApp.eventTracker.trackEvent(true, "bind_email_succeed_toast.pageview", false, new Object[]{"bindType", "accountSecurityPage"});
        }

        // Stores the current time in HomeMenuView's shared bind-email click timestamp.
        HomeMenuView.bindEmailClickTime.setTimeMillis(DateUtils2.currentMillis());
        ToastUtil.showErrorToast(R.string.account_email_bind_confirm_succeeded);
    }

    public EmailBindSuccessAction(Context context) {
        this.context = context;
    }
}
