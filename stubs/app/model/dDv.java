package app.model;

import android.content.Context;

/**
 * Stands for the vivo push SDK's client (not served by a registry), under the app's short name:
 * ˎꜟ binds it to the app, ᐧʼ initialises it, ˎ turns push on and Bi reads the token. The vivo
 * server can't be reached from here, so turning push on answers failure (code 1003, no network)
 * and the token is only what the client was given.
 */
public class dDv {

    static final int STATE_NETWORK_ERROR = 1003;

    private static Context context;
    private static boolean initialized;
    private static String token;

    public static synchronized void ˎꜟ(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized void ᐧʼ() {
        initialized = context != null;
    }

    public static void ˎ(StateListener listener) {
        listener.onStateChanged(STATE_NETWORK_ERROR);
    }

    public static synchronized String Bi() {
        return initialized ? token : null;
    }

    public static synchronized void setToken(String newToken) {
        token = newToken;
    }

    public static synchronized void release(Context appContext) {
        initialized = false;
    }
}
