package app.model;

import rx.Observable;

/**
 * The menu's looping list, as the session runs it (SessionRequests.observe), from the app's
 * servers; when the request fails the menu keeps its entries hidden.
 */
public final class LoopingRequest implements Func1<Object, Observable<LoopingResult>> {
    private final UserSession session;

    public LoopingRequest(UserSession session) {
        this.session = session;
    }

    @Override
    public final Observable<LoopingResult> call(Object ignored) {
        return SessionHolder2.sendText("GET", "looping", null).map(json -> {
            LoopingResult result = new LoopingResult();
            try {
                org.json.JSONObject answer = new org.json.JSONObject(json);
                org.json.JSONObject summary = answer.optJSONObject("summary");
                result.summary.count = summary == null ? 0 : summary.optInt("count");
                org.json.JSONArray items = answer.optJSONArray("items");
                result.items = new java.util.ArrayList<>();
                for (int i = 0; items != null && i < items.length(); i++) {
                    result.items.add(items.get(i));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return result;
        });
    }
}
