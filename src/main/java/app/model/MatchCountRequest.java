package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * The session's match counters: its limits stream, which gives the current limits at once and
 * each change after.
 */
public final class MatchCountRequest implements Func1<Object, Observable<UserLimits>> {
    private final UserSession session;

    public MatchCountRequest(UserSession session) {
        this.session = session;
    }

    @Override
    public final Observable<UserLimits> call(Object ignored) {
        return session.limits;
    }
}
