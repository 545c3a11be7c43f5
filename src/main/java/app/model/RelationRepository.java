package app.model;

import rx.Observable;

/**
 * The signed-in user's relations (friends and the places they share) and matches, as the friends
 * page lists them. The lists come from the app's servers.
 */
public final class RelationRepository {

    private final UserSession session;

    /** Users the signed-in user followed during this session, before a sync says so; remove drops them. */
    private final java.util.Set<String> followed = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    public RelationRepository(UserSession session) {
        this.session = session;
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

    public final dWe<Object> observeRelations(String userId) {
        return UserSession.noServer("relations");
    }

    public final Observable<ResultHolder<PlaceVisit>> fetchRelations() {
        return UserSession.noServer("relations");
    }

    public final Observable refreshRelations() {
        return UserSession.noServer("relations");
    }

    public final Observable<ResultHolder<Conversation>> fetchMatches() {
        return UserSession.noServer("matches");
    }

    public final Observable refreshMatches() {
        return UserSession.noServer("matches");
    }

    public final dWe<ApiResult> block(String userId) {
        return UserSession.noServer("block");
    }

    /** Ends the relation with the user on the server. */
    public final dWe<Object> remove(String userId) {
        followed.remove(userId);
        return UserSession.noServer("relation remove");
    }

    public final dWe<Object> unmatch(String matchId) {
        return UserSession.noServer("unmatch");
    }

    /** The user's relation with the signed-in user, as the session knows the user; null when none is known. */
    public final UserProfile7.Relation find(String userId) {
        UserProfile7 user = session.findUser(userId);
        return user == null ? null : user.relation;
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
