/*
 * Groups the callbacks a phone-number login flow reports through (start, success with the
 * PhoneNumber and AccessToken, cancel), plus a separate success-only notice.
 */
package app.model;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.PhoneNumber;

public interface AccountKitLoginContract {
    interface AccountKitLoginCallbacks {
        void bindListener(AccountKitLoginHelper.LoginException exception);

        void onLoginStarted();

        void onLoginSuccess(PhoneNumber number, AccessToken token);

        void onCancel();
    }

    /** Told once the login has succeeded. */
    interface LoginCallback {
        void onSuccess();
    }
}
