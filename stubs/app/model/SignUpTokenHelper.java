package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stands for the device check SDK that gives the sign-up request its device token. The SDK is not
 * in this build: the token is a random id made on the first sign-up and kept for this install, so
 * every sign-up from one install carries the same token.
 */
public final class SignUpTokenHelper {
    private static final String PREFS = "signup_token";
    private static final String KEY = "token";
    private static SignUpTokenHelper instance;

    private SignUpTokenHelper() {
    }

    public static synchronized SignUpTokenHelper getInstance() {
        if (instance == null) {
            instance = new SignUpTokenHelper();
        }
        return instance;
    }

    /** This install's device token; made and stored on the first call. */
    public static synchronized String buildToken(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, token).apply();
        }
        return token;
    }
}
