package app.model;

import java.util.concurrent.Callable;

/**
 * Posts a live settings update (PUT me/settings/live, the path fetchLiveSettings reads) and answers
 * the settings the server then keeps, which become the ones last known (ApiClient.liveSettings).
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
        LiveOptions sent = body.update.options;
        String json = new org.json.JSONObject().put("options", new org.json.JSONObject()
                .put("windowDisabled", sent.windowDisabled)
                .put("enterNoticeDisabled", sent.enterNoticeDisabled)).toString();
        org.json.JSONObject options = new org.json.JSONObject(SessionHolder2.text("PUT", "me/settings/live",
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json)))
                .optJSONObject("options");
        LiveSettingsInfo info = new LiveSettingsInfo();
        if (options != null) {
            info.options.windowDisabled = options.optBoolean("windowDisabled");
            info.options.enterNoticeDisabled = options.optBoolean("enterNoticeDisabled");
        }
        api.liveSettings.set(info);
        return info;
    }
}
