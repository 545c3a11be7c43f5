/*
 * Builds a request for a room's messages in one live session. For example, "r1" and "l2" give
 * "/rooms/r1/messages?live=l2". No method is set, so the OkHttp builder's default, GET, applies.
 */
package app.model;

final class MessagesRequestCall implements ResultCallable4 {
	private final String roomId;
    private final String liveId;

    public MessagesRequestCall(String roomId, String liveId) {
        this.roomId = roomId;
        this.liveId = liveId;
    }

    public final Object call() {
        StringBuilder sb = new StringBuilder();
        sb.append("/rooms/");
        sb.append(this.roomId);
        sb.append("/messages");
        sb.append("?live=");
        sb.append(this.liveId);
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(BaseApi.buildUrl(sb.toString()));
        return builder.build();
    }
}
