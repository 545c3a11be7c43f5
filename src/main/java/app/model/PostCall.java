package app.model;

import java.util.concurrent.Callable;

/**
 * Posts a live settings update and answers the settings the servers then keep. This build has no
 * servers, so the post fails the way the other requests do, and the caller shows the error; the
 * settings last known stay as they were.
 */
public final class PostCall implements Callable<LiveSettingsInfo> {

    private final ApiClient api;
    private final UpdateBody body;

    public PostCall(ApiClient api, UpdateBody body) {
        this.api = api;
        this.body = body;
    }

    @Override
    public final LiveSettingsInfo call() throws Exception {
        throw new IllegalStateException("no server for live settings update");
    }
}
