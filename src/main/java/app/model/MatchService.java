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

    /** Accepts the online match request the action names; the answer is only handed on. */
    public final dWe<Object> requestMatch(Object request) {
        return dWe.of(UserSession.send("POST", "online-match/requests?id=" + request, "{}", SyncBundle.jsonCodec)
                .map(answer -> (Object) new Response()));
    }

    /** Asks the server to match the user with the live room's session. */
    public final dWe<ChatSession> requestMatch(String token, Object session, boolean live, boolean notify) {
        return this.session.relationManager.follow(null, (UserProfile7) session, true, notify);
    }

    /** Starts the search for a match; the first call also takes the user into the queue. */
    public final dWe<Object> startMatch(boolean firstCall) {
        // the user matched (null while the search waits), with the profile kept
        return dWe.of(UserSession.send("POST", "online-match?first=" + firstCall, "{}", SyncBundle.jsonCodec).map(answer -> {
            session.putUsers(answer);
            return answer.data.users.isEmpty() ? null : (Object) answer.data.users.get(0);
        }));
    }

    /** Leaves the queue; with the coin flag the coins paid for the search are returned. */
    public final dWe<Object> stopMatch(boolean refundCoins) {
        return dWe.of(UserSession.send("DELETE", "online-match?refund=" + refundCoins, null, SyncBundle.jsonCodec).map(answer -> (Object) answer));
    }

    /** Searches again after a failed search; the user is already in the queue. */
    public final void retry() {
        UserSession.start(startMatch(false), o -> { });
    }

    public final void rejectMatch() {
        UserSession.start(dWe.of(UserSession.send("DELETE", "online-match/requests", null, SyncBundle.jsonCodec)), o -> { });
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
