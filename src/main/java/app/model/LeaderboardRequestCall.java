/*
 * Builds a GET request from raw concatenation. For example, channel "rooms" and room "r1" give
 * "/rooms/leaderboard?roomId=r1&source=live", which BaseApi.buildPath then expands.
 */
package app.model;

final class LeaderboardRequestCall implements ResultCallable4 {
	private final String channel;
    private final String roomId;

    public LeaderboardRequestCall(String channel, String roomId) {
        this.channel = channel;
        this.roomId = roomId;
    }

    public final Object call() {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(BaseApi.buildPath("/" + channel + "/leaderboard?roomId=" + roomId + "&source=live")).method("GET", null);
        return builder.build();
    }
}
