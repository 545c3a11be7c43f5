package app.model;

/**
 * The debug menu's server calls about the relation to another user: the other user's answer to
 * the signed-in one, a match with them, a like of them. Each answer is the relation now.
 */
public final class UserApi {
    /** What the home screen's touch check saw of the user's first touches: a human touch, several fingers. */
    public static boolean humanTouch;
    public static boolean multiTouch;

    private UserApi() {
    }

    public static dWe<Object> updateRelationship(String id, ConversationState relationship) {
        return dWe.of(UserSession.send("POST", "debug/relationship/" + id, ConversationState.JSON_CODEC.toJson(relationship),
                ConversationState.JSON_CODEC).map(state -> (Object) state));
    }

    public static dWe<Object> matchWith(String id) {
        return dWe.of(UserSession.send("POST", "debug/match/" + id, null, ConversationState.JSON_CODEC).map(state -> (Object) state));
    }

    public static dWe<Object> likeWith(String id) {
        return dWe.of(UserSession.send("POST", "debug/like/" + id, null, ConversationState.JSON_CODEC).map(state -> (Object) state));
    }
}
