package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The signed-in user's relations (friends and the places they share) and matches, as the friends
 * page lists them. The lists come from the app's servers.
 */
public final class RelationRepository {

    private final UserSession session;

    /** Users the signed-in user followed during this session, before a sync says so; remove drops them. */
    private final java.util.Set<String> followed = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /** Each block or unblock: the user's id paired with whether the user is blocked now. */
    public final PublishSubject<Pair3<String, Boolean>> blockChanges = PublishSubject.create();
    /** The users blocked during this session, as blockChanges left them; empty until the first. */
    public final BehaviorSubject<List<String>> blockedIds = BehaviorSubject.create();

    public RelationRepository(UserSession session) {
        this.session = session;
        blockChanges.subscribe(new Action1<Pair3<String, Boolean>>() {
            @Override
            public void call(Pair3<String, Boolean> change) {
                List<String> ids = blockedIds.hasValue() ? new ArrayList<>(blockedIds.getValue()) : new ArrayList<String>();
                ids.remove(change.first);
                if (Boolean.TRUE.equals(change.second)) {
                    ids.add(change.first);
                }
                blockedIds.onNext(ids);
            }
        });
    }

    /** Records a follow made in this session. */
    public final void add(String userId) {
        followed.add(userId);
    }

    /** Whether the user is related to the signed-in user: followed (here or as the session knows) or matched. */
    public final boolean contains(String userId) {
        return userId != null && (followed.contains(userId) || isFollowing(userId) || isMatched(userId));
    }

    /** Whether the signed-in user liked the user (a like not yet answered, or a match). */
    public final boolean hasLiked(String userId) {
        UserProfile7 user = session.findUser(userId);
        return user != null && (user.isLiked() || user.isMatched());
    }

    /** The signed-in user's own profile as the servers hold it (its hidden state among the rest). */
    public final dWe<Object> observeRelations(String userId) {
        return dWe.of(UserSession.send("GET", "me", null, UserProfile7.JSON).map(user -> (Object) user));
    }

    /** The friends (matches) whose place is known, each with its place and distance. */
    public final Observable<ResultHolder<PlaceVisit>> fetchRelations() {
        return UserSession.send("GET", "friends", null, SyncBundle.jsonCodec)
                .map(answer -> new ResultHolder<>(answer.data.friends, ListMeta.create()));
    }

    public final Observable refreshRelations() {
        return fetchRelations().map(page -> new RefreshResult());
    }

    public final Observable<ResultHolder<Conversation>> fetchMatches() {
        return session.cardManager.refreshConversations();
    }

    /** The matches the query names ("online": those online now; empty: all). */
    public final Observable<ResultHolder<Conversation>> fetchMatches(String query) {
        return UserSession.send("GET", "matches?query=" + query, null, SyncBundle.jsonCodec)
                .map(answer -> new ResultHolder<>(answer.data.conversations, ListMeta.create()));
    }

    public final Observable refreshMatches() {
        return fetchMatches();
    }

    /** Reports a post of the user (see UserSession.report). */
    public final dWe<Object> report(String ownerId, String postId, ContentItem report) {
        return session.report(ownerId, postId, report);
    }

    public final dWe<ApiResult> block(String userId) {
        return blockRequest("POST", userId);
    }

    /** Sends the block (POST) or unblock (DELETE) of the user; the result is a success. */
    private dWe<ApiResult> blockRequest(String method, String userId) {
        return dWe.of(UserSession.send(method, "blocks?user=" + userId, method.equals("POST") ? "{}" : null, SyncBundle.jsonCodec)
                .map(answer -> (ApiResult) () -> com.google.android.gms.common.api.Status.alm));
    }

    /** Blocks or unblocks the user on the server; blockChanges tells the new state once it is done. */
    public final dWe<Object> setBlocked(final String userId, final boolean block) {
        Observable<?> request = block ? block(userId) : blockRequest("DELETE", userId);
        return dWe.of(request.map(new Func1<Object, Object>() {
            @Override
            public Object call(Object result) {
                blockChanges.onNext(new Pair3<>(userId, block));
                return result;
            }
        }));
    }

    /** Ends the relation with the user on the server. */
    public final dWe<ApiResult> remove(String userId) {
        followed.remove(userId);
        return dWe.of(UserSession.send("DELETE", "matches?user=" + userId, null, SyncBundle.jsonCodec).map(answer -> {
            session.database.conversations.delete(userId);
            return (ApiResult) () -> com.google.android.gms.common.api.Status.alm;
        }));
    }

    /** Ends the match of the id (its conversation's, the other user's id) on the server. */
    public final dWe<Object> unmatch(String matchId) {
        return dWe.of(UserSession.send("DELETE", "matches?user=" + matchId, null, SyncBundle.jsonCodec).map(answer -> {
            session.database.conversations.delete(matchId);
            return (Object) answer;
        }));
    }

    /** The user's relation with the signed-in user, as the session knows the user; null when none is known. */
    public final UserProfile7.Relation find(String userId) {
        UserProfile7 user = session.findUser(userId);
        return user == null ? null : user.relation;
    }

    /** The user's relation as find gives it; an empty one (no state) when none is known. */
    public final UserProfile7.Relation getRelation(String userId) {
        UserProfile7.Relation relation = find(userId);
        return relation != null ? relation : new UserProfile7.Relation();
    }

    /** The conversation of the match with the user; null when there is none (see ConversationRepository). */
    public final Conversation findMatch(String userId) {
        return session.conversations.getConversation(userId);
    }

    /** Whether the signed-in user follows the user (see Follows). */
    public final boolean isFollowing(String userId) {
        return session.relationManager.isFollowing(userId);
    }

    /** The followed user's latest moments, those the user's profile shows to others. */
    public final dWe<ResultHolder<Moment>> fetchLatestMoments(String userId) {
        return dWe.of(session.momentRepository.observeProfileMoments(userId));
    }

    /** Whether the user is a match of the signed-in user, as the session knows the user. */
    public final boolean isMatched(String userId) {
        UserProfile7 user = session.findUser(userId);
        return user != null && user.isMatched();
    }
}
