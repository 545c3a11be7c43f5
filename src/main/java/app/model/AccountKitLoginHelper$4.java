package app.model;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.PhoneNumber;

/**
 * Success is reported with the held token only when both the Account and its phoneNumber are
 * non-null.
 */
public final class AccountKitLoginHelper$4
        implements AccountCallback {
    final AccountKitLoginHelper helper;
    final AccessToken token;

    public AccountKitLoginHelper$4(AccountKitLoginHelper accountKitLoginHelper, AccessToken accessToken) {
        this.helper = accountKitLoginHelper;
        this.token = accessToken;
    }

    @Override
    public final void onSuccess(Object result) {
        Account account = (Account) result;
        if (account != null) {
            PhoneNumber phoneNumber = account.phoneNumber;
            if (phoneNumber != null) {
                this.helper.callback.onLoginSuccess(phoneNumber, this.token);
            } else {
                // Failures go through bindListener with an empty message, so only the error code
                // tells them apart.
                this.helper.callback.bindListener(new AccountKitLoginHelper.LoginException(AccountKitLoginHelper.LoginErrorCode.NULL_PHONE_NUMBER, ""));
            }
        } else {
            this.helper.callback.bindListener(new AccountKitLoginHelper.LoginException(AccountKitLoginHelper.LoginErrorCode.NULL_ACCOUNT, ""));
        }
    }

    @Override
    public final void onError(AccountKitError accountKitError) {
        // The AccountKitError details are not passed on; only ACCOUNTKIT_ERROR is reported.
        this.helper.callback.bindListener(new AccountKitLoginHelper.LoginException(AccountKitLoginHelper.LoginErrorCode.ACCOUNTKIT_ERROR, ""));
    }

}
