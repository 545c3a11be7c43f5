package app.model;

/**
 * Asks the server how well two users match: a GET about the target user, with the asking user's id
 * and the scene the score is shown in.
 */
public final class MatchScoreRequest implements ResultCallable4<okhttp3.Request> {
    private final UserSession api;
    private final String userId;
    private final String targetUserId;
    private final String scene;

    public MatchScoreRequest(UserSession api, String userId, String targetUserId, String scene) {
        this.api = api;
        this.userId = userId;
        this.targetUserId = targetUserId;
        this.scene = scene;
    }

    @Override
    public final okhttp3.Request call() {
        okhttp3.HttpUrl url = okhttp3.HttpUrl.get(BaseApi.apiUrl("users/" + targetUserId + "/match")).newBuilder()
                .addQueryParameter("user_id", userId)
                .addQueryParameter("scene", scene)
                .build();
        return ApiClient2.newRequestBuilder().url(url).method("GET", null).build();
    }
}
