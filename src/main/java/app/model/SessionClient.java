package app.model;

import android.content.Context;
import android.os.Handler;

/**
 * The sign-in session of a client made without a connection: the account and scopes its calls act
 * for, with the handler its results are posted on.
 */
public final class SessionClient {

    private final Context context;

    private final Handler handler;

    private final ClientSettings settings;

    public SessionClient(Context context, Handler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
    }
}
