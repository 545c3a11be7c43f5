/*
 * Builds a PUT request to the URL made from the room id. The body is an empty string with
 * ApiClient2.sharedSettings as its content type.
 */
package app.model;

import okhttp3.RequestBody;

public final class PutRoomCall implements ResultCallable4 {
    private final String roomId;

    public PutRoomCall(String roomId) {
        this.roomId = roomId;
    }

    public final Object call() {
        String p = roomId;
        AppClock apiClient = PutongApp.apiClient;
        okhttp3.Request.Builder u = ApiClient2.loadSettings().url(BaseApi.buildUrl(p)).method("PUT", RequestBody.create(ApiClient2.sharedSettings, ""));
        return u.build();
    }
}
