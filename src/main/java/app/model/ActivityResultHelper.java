package app.model;

import android.app.Activity;
import android.content.Intent;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.p1.mobile.android.app.Act;

/**
 * Reads the phone number through Account Kit for the phone sign-up pages. runAction opens the
 * Account Kit phone login for the number the page's credential holds; the page passes its
 * activity results to handleResult, which reports the outcome to the callbacks.
 */
public interface ActivityResultHelper {

    /** The request code the Account Kit page is opened with. */
    int REQUEST_CODE = 57;

    void runAction(CredentialFactory factory);

    void handleResult(Act act, int requestCode, int resultCode, Intent data);

    /** What the page hears from the phone login. */
    interface Callbacks {
        void onLoginStarted();

        void onCancel();

        void onLoginError(AccountKitLoginHelper.LoginException err);

        void onLoginSuccess(PhoneNumber phoneNumber, AccessToken accessToken);
    }

    final class Impl implements ActivityResultHelper {

        private final Act act;
        private final Callbacks callbacks;

        public Impl(Act act, Callbacks callbacks) {
            this.act = act;
            this.callbacks = callbacks;
        }

        /** Only an Account Kit credential starts the login; any other method leaves the page as it is. */
        @Override
        public void runAction(CredentialFactory factory) {
            final Credential credential = factory.create(VerifyFlowBase.VerifyMethod.ACCOUNTKIT);
            if (!(credential instanceof SignInCredential)) {
                return;
            }
            callbacks.onLoginStarted();
            final Intent intent = new Intent(act, AccountKitActivity.class);
            final AccountKitConfiguration.if_ builder = new AccountKitConfiguration.if_(LoginType2.PHONE,
                    AccountKitActivity.u1c3.TOKEN);
            builder.theme = -1;
            intent.putExtra(AccountKitActivity.oi, builder.ᐝˆ());
            act.startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void handleResult(Act act, int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            final AccountKitLoginResult result = data == null ? null : AccountKitHelper.getLoginResult(data);
            if (resultCode != Activity.RESULT_OK || result == null || result.wasCancelled()) {
                callbacks.onCancel();
                return;
            }
            if (result.getError() != null) {
                callbacks.onLoginError(new AccountKitLoginHelper.LoginException(
                        AccountKitLoginHelper.LoginErrorCode.ACCOUNTKIT_ERROR, String.valueOf(result.getError())));
                return;
            }
            final AccessToken token = result.getAccessToken();
            if (token == null) {
                callbacks.onLoginError(new AccountKitLoginHelper.LoginException(
                        AccountKitLoginHelper.LoginErrorCode.NULL_ACCESS_TOKEN, "no access token"));
                return;
            }
            AccountKitHelper.requestAccount(new AccountCallback<Account>() {
                @Override
                public void onSuccess(Account account) {
                    if (account == null) {
                        callbacks.onLoginError(new AccountKitLoginHelper.LoginException(
                                AccountKitLoginHelper.LoginErrorCode.NULL_ACCOUNT, "no account"));
                    } else if (account.phoneNumber == null) {
                        callbacks.onLoginError(new AccountKitLoginHelper.LoginException(
                                AccountKitLoginHelper.LoginErrorCode.NULL_PHONE_NUMBER, "no phone number"));
                    } else {
                        callbacks.onLoginSuccess(account.phoneNumber, token);
                    }
                }

                @Override
                public void onError(AccountKitError error) {
                    callbacks.onLoginError(new AccountKitLoginHelper.LoginException(
                            AccountKitLoginHelper.LoginErrorCode.ACCOUNTKIT_ERROR, String.valueOf(error)));
                }
            });
        }
    }
}
