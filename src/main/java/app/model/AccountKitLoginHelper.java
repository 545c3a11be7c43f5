/*
 * Turns the result of an Account Kit account lookup into calls on the caller's callbacks. The
 * helper only holds those callbacks. The nested AccountKitLoginHelper$4 is built with the helper
 * and an access token. On each result it calls onLoginSuccess with the phone number and that
 * token, or calls bindListener with a LoginException naming what went wrong.
 */
package app.model;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.PhoneNumber;

public final class AccountKitLoginHelper
implements AccountKitLoginContract {
    public final AccountKitLoginContract.AccountKitLoginCallbacks callback;

    public AccountKitLoginHelper(AccountKitLoginContract.AccountKitLoginCallbacks accountKitLoginCallbacks) {
        this.callback = accountKitLoginCallbacks;
    }

    /**
     * A plain value that pairs an error code with a message; it is not a Throwable, so it is
     * handed to bindListener rather than thrown.
     */
    public static final class LoginException {
        private LoginErrorCode errorCode;
        private String message;

        public LoginException(LoginErrorCode loginErrorCode, String string) {
            this.errorCode = loginErrorCode;
            this.message = string;
        }

        @Override
        public final String toString() {
            // Builds on the code's own text, so NULL_ACCOUNT with an empty message gives "3:
            // account get failed:".
            return this.errorCode.toString() + ":" + this.message;
        }
    }

    /**
     * Each constant keeps a numeric code and a text, which toString joins as code, colon, space,
     * text.
     */
    public static enum LoginErrorCode {
        LOGIN_RESULT_ERROR(1, "login result error"),
        NULL_PHONE_NUMBER(2, "phone number get failed"),
        NULL_ACCOUNT(3, "account get failed"),
        ACCOUNTKIT_ERROR(4, "account kit return error"),
        NULL_ACCESS_TOKEN(5, "access token get failed");

        private final int code;
        private final String message;

        private LoginErrorCode(int code, String string) {
            this.code = code;
            this.message = string;
        }

        @Override
        public final String toString() {
            return this.code + ": " + this.message;
        }
    }

    public static interface LoginCallback {
        public void onResult();
    }

    public static final class AccountKitLoginHelper$4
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
            // A null account and an account without a phone number are reported with different
            // codes, both with an empty message; success needs both to be present.
            if (account != null) {
                PhoneNumber phoneNumber = account.phoneNumber;
                if (phoneNumber != null) {
                    this.helper.callback.onLoginSuccess(phoneNumber, this.token);
                } else {
                    this.helper.callback.bindListener(new AccountKitLoginHelper.LoginException(AccountKitLoginHelper.LoginErrorCode.NULL_PHONE_NUMBER, ""));
                }
            } else {
                this.helper.callback.bindListener(new AccountKitLoginHelper.LoginException(AccountKitLoginHelper.LoginErrorCode.NULL_ACCOUNT, ""));
            }
        }

        @Override
        public final void onError(AccountKitError accountKitError) {
            // Details of the AccountKitError are dropped; the callback sees only ACCOUNTKIT_ERROR
            // with an empty message.
            this.helper.callback.bindListener(new AccountKitLoginHelper.LoginException(AccountKitLoginHelper.LoginErrorCode.ACCOUNTKIT_ERROR, ""));
        }

    }
}
