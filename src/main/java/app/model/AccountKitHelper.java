/*
 * Gives the app one static entry point for Account Kit login, where most methods forward straight
 * to AccountKitImpl and keep no login state here. The class itself holds only a shared ErrorFilter
 * and a lazily chosen Executor. Its own logic is limited to a login-model fallback and pulling a
 * typed login result out of an Intent.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.LoginModel;
import com.facebook.accountkit.PhoneLoginModel;

import java.util.concurrent.Executor;

public final class AccountKitHelper
{
    private static final Object lock = new Object();
    private static final ErrorFilter errorFilter = new ErrorFilter();
    /**
     * Volatile and assigned only inside the lock in getExecutor, so once set every thread sees the
     * same executor.
     */
    private static volatile Executor executor;

    public interface Marker
    {
    }

    public static ErrorFilter getErrorFilter() {
        return errorFilter;
    }

    public static boolean isInitialized() {
    return AccountKitImpl.isInitialized();
}
    public static void logOut() {
        AccountKitImpl.logOut();
    }
    public static void refreshSession() {
        AccountKitImpl.refreshSession();
    }

    public static AccessToken getAccessToken() {
        return AccountKitImpl.getAccessToken();
    }

    public static void requestAccount(AccountCallback<Account> callback) {
        AccountKitImpl.requestAccount(callback);
    }

    public static PhoneLoginModel getPhoneLoginModel() {
        return AccountKitImpl.getPhoneLoginModel();
    }

    /**
     * Prefers the phone login model and falls back to the default model only when the phone model
     * is null, so callers get a LoginModel whenever either exists.
     */
    public static LoginModel getLoginModel() {
    final PhoneLoginModel phoneLoginModelRetVal = AccountKitImpl.getPhoneLoginModel();
        return phoneLoginModelRetVal == null ? AccountKitImpl.getDefaultLoginModel() : phoneLoginModelRetVal;
    }

    public static void onActivityCreate(Activity activity, Bundle bundle) {
        AccountKitImpl.onActivityCreate(activity, bundle);
    }

    public static void onActivityStart(Activity activity) {
        AccountKitImpl.onActivityStart(activity);
    }

    public static void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AccountKitImpl.onActivitySaveInstanceState(activity, bundle);
    }

    public static String getAppId() {
        return AccountKitImpl.getAppId();
    }

    public static String getAppToken() {
        return AccountKitImpl.getAppToken();
    }

    public static String getClientToken() {
        return AccountKitImpl.getClientToken();
    }

    public static boolean isLoggedIn() {
        return AccountKitImpl.isLoggedIn();
    }

    /**
     * Lazily initialised under the lock. No shown code assigns anything else, so every call
     * returns AsyncTask's shared thread pool, and every call pays for the lock.
     */
    public static Executor getExecutor() {
        synchronized (lock) {
            if (executor == null)
                executor = AsyncTask.THREAD_POOL_EXECUTOR;
            return executor;
        }
    }

    /**
     * Returns null for a null Intent, a missing "account_kit_log_in_result" extra, or an extra of
     * another type, because instanceof is false for null. Callers must therefore handle null
     * rather than catch a cast error.
     */
    public static AccountKitLoginResult getLoginResult(Intent intent) {
        if (intent == null)
            return null;
        final Parcelable parcelableExtra = intent.getParcelableExtra("account_kit_log_in_result");
        if (!(parcelableExtra instanceof AccountKitLoginResult))
            return null;
        return (AccountKitLoginResult)parcelableExtra;
    }
}
