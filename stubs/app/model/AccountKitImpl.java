package app.model;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.LoginModel;
import com.facebook.accountkit.PhoneLoginModel;

/**
 * Stand-in for Facebook Account Kit's controller (not served by a registry), a plain stand-in for
 * the sign-in service: it reads the app's ids from the manifest like the kit, but no login ever
 * completes here, so there is never an account, a token or a login in progress.
 */
public final class AccountKitImpl {
    private static volatile boolean initialized;

    private AccountKitImpl() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLoggedIn() {
        return getAccessToken() != null;
    }

    public static AccessToken getAccessToken() {
        return null;
    }

    public static void logOut() {
    }

    public static void refreshSession() {
    }

    /** With no one logged in, the request ends with the kit's error. */
    public static void requestAccount(AccountCallback<Account> callback) {
        callback.onError(new AccountKitError("No logged in account"));
    }

    public static PhoneLoginModel getPhoneLoginModel() {
        return null;
    }

    public static LoginModel getDefaultLoginModel() {
        return null;
    }

    public static void onActivityCreate(Activity activity, Bundle bundle) {
        initialize();
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public static String getAppId() {
        return metaData("com.facebook.sdk.ApplicationId");
    }

    public static String getClientToken() {
        return metaData("com.facebook.accountkit.ClientToken");
    }

    /** The kit's app token: "AA|" + the app id + "|" + the client token. */
    public static String getAppToken() {
        return "AA|" + getAppId() + "|" + getClientToken();
    }

    private static String metaData(String key) {
        try {
            ApplicationInfo info = PutongApp.context.getPackageManager()
                    .getApplicationInfo(PutongApp.context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Starts phone logins; with no sign-in service here, none is started. */
    public static final class PhoneLoginController {
        private PhoneLoginController() {
        }

        public static void startLogin(boolean resend, LoginType2 type) {
        }
    }
}
