package app.model;

import java.util.Map;

import rx.Observable;

/**
 * The see page's view of the users who liked the signed-in user: the likes summary the home screen
 * shows on the menu, the likes the user answers from the page, and when the likers were last
 * loaded. The likers themselves are LikeRepo's.
 */
public final class SeeRepository extends LikeRepo {

    public SeeRepository(UserSession session) {
        super(session);
    }

    public final Summary likersSummary() {
        return getSummary();
    }

    public final Observable<ConversationState> swipe(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, String from, String extra) {
        return like(like, superLike, variants, user, from, extra);
    }

    /** Notes that the user has seen the likers' card. */
    public final void markCardSeen() {
        seenFlag.set(Boolean.TRUE);
    }

    public final void refreshLikers() {
        refresh();
    }
}
