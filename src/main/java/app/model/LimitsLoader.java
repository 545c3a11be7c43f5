package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps each trigger to the session's stream of user limits, so a switchMap or a repository fetch
 * always follows the latest limits the session holds.
 */
public final class LimitsLoader implements Func1<Object, Observable<UserLimits>> {
    private final UserSession session;

    public LimitsLoader(UserSession session) {
        this.session = session;
    }

    @Override
    public final Observable<UserLimits> call(Object trigger) {
        return this.session.limits;
    }
}
