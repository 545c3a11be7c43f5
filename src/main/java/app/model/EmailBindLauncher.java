/*
 * Starts the Account Kit email flow and handles its result for two request codes that share the
 * same checks and account fetch. startBindEmail logs a page view tagged by the calling screen,
 * then calls launchEmailVerification, which builds the Account Kit intent and starts it for a
 * result. The hosting Act must pass its activity result into handleAccountKitResult. That method
 * validates the result, asks Account Kit for the account, and sends the token, account id and
 * email to the server through the account manager. The success and error handlers are subscribed
 * through the activity's lifecycle.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.ThemeUIManager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.settings.AccountSecureAct;

public final class EmailBindLauncher implements AccountKitLoginContract {

    /**
     * Builds an email-type Account Kit configuration with the app's theme and passes it as an
     * intent extra. The result comes back to the given activity under requestCode.
     */
    public static void launchEmailVerification(Act act, int requestCode) {
        Intent intent = new Intent(act, AccountKitActivity.class);
        final AccountKitConfiguration.if_ builder = new AccountKitConfiguration.if_(LoginType2.EMAIL,
                AccountKitActivity.u1c3.TOKEN);
        builder.oB = new ThemeUIManager(R.style.PutongAccountKitTheme);
        builder.theme = -1;
        intent.putExtra(AccountKitActivity.oi, builder.ᐝˆ());
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * bindType tells apart a first binding after sign-up, an existing user on the home screen, and
     * the account security screen. Any other activity logs nothing but still starts the flow.
     */
    public static void startBindEmail(SignInCredential credential, final Act act) {
        if (act instanceof MainAct) {
            if (((MainAct) act).fromSignUp) {
                PutongApp.eventTracker.trackEvent(true, "bind_email_start.pageview", false, new Object[]{"bindType", "afterSignup"});
            } else {
                PutongApp.eventTracker.trackEvent(true, "bind_email_start.pageview", false, new Object[]{"bindType", "oldUserHomePage"});
            }
        } else if (act instanceof AccountSecureAct) {
            PutongApp.eventTracker.trackEvent(true, "bind_email_start.pageview", false, new Object[]{"bindType", "accountSecurityPage"});
        }

        // 55 is the request code of the email binding flow
        launchEmailVerification(act, 55);
    }

    /**
     * A result with another request code, a non-OK result code or null data matches neither branch
     * and does nothing. context must be an Act, because both success paths cast it to show a
     * progress dialog and to bind the request to its lifecycle.
     */
    public final void handleAccountKitResult(final Context context, int requestCode, int resultCode, Intent data) {
        // 55: email binding, 56: email verification
        if (requestCode == 55 && resultCode == Activity.RESULT_OK && data != null) {

            final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            // Each check below returns right after its toast, so no account request is made for a
            // result that fails either check.
            if (loginResult.ˣ() != null) {
                //处理错误
                ToastUtil.showErrorToast(R.string.account_kit_error_request_account);
                return;
            }

            if (loginResult.ˡᐝ()) {
                //收到 cancel
                ToastUtil.showErrorToast(R.string.account_kit_result_cancelled);
                return;
            }

            // Fetches the account asynchronously, and the server request is built only on success.
            // loginResult is final so the callback can capture it.
            AccountKitHelper.requestAccount(new AccountCallback() {
                @Override
                public final void onSuccess(Object o) {
                    Account account = (Account) o;
                    // The message pairs the token from the login result with the id and email of
                    // the fetched account. It is wrapped into a supplier for the account manager
                    // request. EmailBindSuccessAction dismisses the progress dialog on success,
                    // and AccountEmailBindErrorHandler gets this launcher, the context and the
                    // account on failure.
                    final AccountKitMessage message = new AccountKitMessage();

                    String accessToken = loginResult.ˬˎ().token;
                    message.accessToken = accessToken;
                    message.accountKitId = account.id;
                    message.email = account.gu;

                    ((Act) context).showProgressDialog(R.string.account_message_updating);
                    ((Act) context).bindToLifecycle(
                            new DataCallable(
                                    PutongApp.accountManager.request(SessionHolder2.decode(25, '\udc81', 147).intern(), 0, new SupplierWrapCallableAlt(new SupplierFromMessageAlt(message)), true)
                            ), true)
                            .subscribe(new EmailBindSuccessAction(context), new AccountEmailBindErrorHandler(EmailBindLauncher.this, context, account));
                }

                // A failed account fetch only shows a toast, and no server request is sent.
                @Override
                public final void onError(AccountKitError accountKitError) {
                    ToastUtil.showErrorToast(R.string.account_kit_error_request_account);
                }
            });
        } else if (requestCode == 56 && resultCode == Activity.RESULT_OK && data != null) {
            // This branch mirrors the one above up to the account fetch. It then sends a different
            // request and reports to EmailVerificationSuccessHandler and DownloadDataErrorHandler.
            final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");

            if (loginResult.ˣ() != null) {
                //处理错误
                ToastUtil.showErrorToast(R.string.account_kit_error_request_account);
                return;
            }

            if (loginResult.ˡᐝ()) {
                //收到 cancel
                ToastUtil.showErrorToast(R.string.account_kit_result_cancelled);
                return;
            }

            AccountKitHelper.requestAccount(new AccountCallback() {
                @Override
                public final void onSuccess(Object o) {
                    Account account = (Account) o;
                    final AccountKitMessage message = new AccountKitMessage();

                    String accessToken = loginResult.ˬˎ().token;
                    message.accessToken = accessToken;
                    message.accountKitId = account.id;
                    message.email = account.gu;

                    ((Act) context).showProgressDialog(R.string.account_message_updating);
                    ((Act) context).bindToLifecycle(
                            new DataCallable(PutongApp.accountManager.request(SessionHolder2.decode(23, '\0', 172).intern(), 0, new SupplierWrapCallable(new SupplierFromMessage(message)), true)
                            ), true)
                            .subscribe(new EmailVerificationSuccessHandler(context), new DownloadDataErrorHandler(context));
                }

                @Override
                public final void onError(AccountKitError accountKitError) {
                    ToastUtil.showErrorToast(R.string.account_kit_error_request_account);
                    // Unlike the binding branch, a failed account fetch here is also tracked as an
                    // analytics event.
                    PutongApp.eventTracker.trackEvent(true, "download_data.email_verification_failed.alert", false, new Object[0]);
                }
            });
        }
    }
}
