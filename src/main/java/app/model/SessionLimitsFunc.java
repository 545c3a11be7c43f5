package app.model;

import rx.functions.Func1;

/**
 * Hands each UserLimits a stream emits to the session, as ResponseAction does, and passes it on
 * unchanged for the screen.
 */
public final class SessionLimitsFunc implements Func1<UserLimits, UserLimits> {
    private final UserSession owner;

    public SessionLimitsFunc(UserSession userSession) {
        this.owner = userSession;
    }

    @Override
    public final UserLimits call(UserLimits limits) {
        UserSession.access$9000(this.owner, limits);
        return limits;
    }
}
