package app.model;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

/**
 * The Facebook sign-in as the settings page ends it when the user signs out.
 */
public final class FacebookHelper {

    private FacebookHelper() {
    }

    public static void logOut() {
        LoginManager.getInstance().logOut();
    }

    /** Drops the current Facebook token. */
    public static void clearToken() {
        AccessToken.setCurrentAccessToken(null);
    }
}
