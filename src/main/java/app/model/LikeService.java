package app.model;

import java.util.Map;

import rx.Observable;

/**
 * The likes the signed-in user sends from the cards, the match screen and the moments, and the
 * records of the likes sent. The likes go to the app's servers.
 */
public final class LikeService {

    private final UserSession session;

    public LikeService(UserSession session) {
        this.session = session;
    }

    /** Sends the like; the answer is the relation the server sends back. */
    public final dWe<ConversationState> like(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, Object source, Object extra) {
        return session.likes.like(like, superLike, variants, user, null, null);
    }

    public final dWe<ConversationState> sendLike(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, Object source, Object extra) {
        return like(like, superLike, variants, user, source, extra);
    }

    public final dWe<ConversationState> fetchMatches(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, Object source, Object extra) {
        return like(like, superLike, variants, user, source, extra);
    }

    /** Sends the relation the user chose for the profile as a like. */
    public final dWe<ConversationState> like(UserProfile7 user, ConversationState state) {
        return like(state == null || state.state != ChatState.disliked, false, null, user, null, null);
    }

    /** Likes or unlikes the user's moment. */
    public final dWe<DefaultHolder> sendLike(String userId, String momentId, boolean like) {
        return dWe.of(UserSession.send(like ? "PUT" : "DELETE", "v1/users/" + userId + "/moments/" + momentId + "/like",
                like ? "{}" : null, SyncBundle.jsonCodec).map(answer -> DefaultHolder.INSTANCE));
    }

    public final dWe<DefaultHolder> setLike(String userId, String momentId, boolean like) {
        return sendLike(userId, momentId, like);
    }

    public final void refresh() {
        session.likes.refresh();
    }

    /** The reason the server gives for hiding the likes sent between the two times. */
    public final dWe<String> fetchRecords(String until, int offset, String since, int limit) {
        return dWe.of(UserSession.send("GET", "likes/records?until=" + until + "&since=" + since + "&offset=" + offset + "&limit=" + limit,
                null, SyncBundle.jsonCodec).map(answer -> answer.data.keyValues == null ? null : answer.data.keyValues.values.get("hideReason")));
    }
}
