package app.model;

/**
 * The server calls about the relation to another user. There is no server here, so each call
 * fails with the reason.
 */
public final class UserApi {
    private UserApi() {
    }

    public static dWe<Object> updateRelationship(String id, ConversationState relationship) {
        return UserSession.noServer("relationship of " + id);
    }

    public static dWe<Object> matchWith(String id) {
        return UserSession.noServer("match with " + id);
    }

    public static dWe<Object> likeWith(String id) {
        return UserSession.noServer("like " + id);
    }
}
