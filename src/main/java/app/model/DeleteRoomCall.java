/*
 * Builds, when called, an HTTP DELETE request with an empty body, sent to the URL that
 * BaseApi.buildUrl makes from the room id.
 */
package app.model;

public final class DeleteRoomCall implements ResultCallable4 {
    private final String roomId;

    public DeleteRoomCall(String roomId) {
        this.roomId = roomId;
    }

    public final Object call() {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(BaseApi.buildUrl(this.roomId)).method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
        return builder.build();
    }
}
