package app.model;

/**
 * A request of the repositories to the app's API: the method, a path under NetworkUtil.baseUrl and
 * a JSON body (null for none), sent through the app's client; the answer comes as the API's
 * envelope (SyncBundle), and an error answer as the error it stands for (see ApiModule.Client).
 */
public final class ServerRequests {

    private ServerRequests() {
    }

    public static dWe<SyncBundle> send(final String method, final String path, final String json) {
        return UserSession.send(method, path, json, SyncBundle.jsonCodec);
    }

    public static dWe<SyncBundle> get(String path) {
        return send("GET", path, null);
    }
}
