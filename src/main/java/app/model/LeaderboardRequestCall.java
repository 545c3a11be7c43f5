package app.model;

final class LeaderboardRequestCall implements ResultCallable4 {
	private final String channel;
    private final String roomId;

    public LeaderboardRequestCall(String channel, String roomId) {
        this.channel = channel;
        this.roomId = roomId;
    }

    public final Object call() {
        // Example: channel "gifts" and roomId "7" give "/gifts/leaderboard?roomId=7&source=live",
        // which goes through buildPath, not buildUrl.
        HttpRequest2.RequestBuilder builder = PutongApp.apiClient.loadSettings().url(BaseRequestTask.buildPath("/" + channel + "/leaderboard?roomId=" + roomId + "&source=live")).method("GET", null);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest2(builder);
    }
}
