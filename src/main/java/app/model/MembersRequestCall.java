/*
 * Builds a GET request for a room's members, including users and followships. For example, room
 * "r1" and limit 100 give "/rooms/r1/members?with=users,followships&limit=100", which
 * BaseApi.buildUrl then expands.
 */
package app.model;

final class MembersRequestCall implements ResultCallable4 {
	private final String roomId;
    private final int limit;

    public MembersRequestCall(String roomId, int limit) {
        this.roomId = roomId;
        this.limit = limit;
    }

    public final Object call() {
        StringBuilder sb = new StringBuilder();
        sb.append("/rooms/");
        sb.append(this.roomId);
        sb.append("/members?with=users,followships");
        sb.append("&limit=");
        sb.append(this.limit);
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(BaseApi.buildUrl(sb.toString())).method("GET", null);
        return builder.build();
    }
}
