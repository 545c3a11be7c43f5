package app.model;

import rx.Observable;

/**
 * The relation of the signed-in user to another user, as the moments of a user's page check it:
 * whether the user is blocked, from the users the session knows.
 */
public final class ContactService {

    private final UserSession session;

    public ContactService(UserSession session) {
        this.session = session;
    }

    public final Boolean isBlocked(String userId) {
        if (session.blocked.contains(userId)) {
            return Boolean.TRUE;
        }
        UserProfile7 user = session.findUser(userId);
        return user != null && user.isBlocked();
    }

    /** The check on subscribing; it sends whether the user is blocked. */
    public final Observable<Boolean> checkRelation(final String userId) {
        return Observable.fromCallable(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isBlocked(userId);
            }
        });
    }

    public final dWe<Boolean> observeBlock(String userId) {
        return dWe.of(checkRelation(userId));
    }
}
