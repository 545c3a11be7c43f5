package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * The online match: the match requests and their results, and the profile and relation of a
 * matched user. The matches come from the app's servers.
 */
public final class MatchService {

    private final UserSession session;

    public MatchService(UserSession session) {
        this.session = session;
    }

    public final dWe<Object> requestMatch(Object request) {
        return UserSession.noServer("online match");
    }

    /** Asks the server to match the user with the live room's session. */
    public final dWe<ChatSession> requestMatch(String token, Object session, boolean live, boolean notify) {
        return UserSession.noServer("live match");
    }

    /** Starts the search for a match; the first call also takes the user into the queue. */
    public final dWe<Object> startMatch(boolean firstCall) {
        return UserSession.noServer("online match");
    }

    /** Leaves the queue; with the coin flag the coins paid for the search are returned. */
    public final dWe<Object> stopMatch(boolean refundCoins) {
        return UserSession.noServer("online match");
    }

    /** Searches again after a failed search; the user is already in the queue. */
    public final void retry() {
        UserSession.start(startMatch(false), o -> { });
    }

    public final void rejectMatch() {
        UserSession.start(UserSession.<Object>noServer("online match"), o -> { });
    }

    /** Runs the request against the session when subscribed. */
    public final <T> dWe<T> request(Func1<Object, ? extends Observable<T>> request) {
        return session.requests.execute(request);
    }

    public final Observable<UserProfile7> loadProfile(String userId) {
        return session.observeUser(userId);
    }

    /** The relation of the signed-in user with the user, as the servers know it. */
    public final Observable<ConversationState> loadRelation(String userId) {
        return UserSession.send("GET", "relations?user=" + userId, null, SyncBundle.jsonCodec).map(answer -> answer.data.states.get(0));
    }
}
