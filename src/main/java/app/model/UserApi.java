package app.model;

/**
 * The server calls about the relation to another user. There is no server here, so each call
 * fails with the reason.
 */
public final class UserApi {
    /** What the home screen's touch check saw of the user's first touches: a human touch, several fingers. */
    public static boolean humanTouch;
    public static boolean multiTouch;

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
