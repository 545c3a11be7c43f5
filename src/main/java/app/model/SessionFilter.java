package app.model;

import rx.functions.Func1;

/**
 * Lets values through only while the session they were asked for is still the signed-in one, so
 * a view bound to an old session stops taking its actions after a switch of account.
 */
public final class SessionFilter implements Func1<Object, Boolean> {
    private final UserSession session;

    public SessionFilter(UserSession session) {
        this.session = session;
    }

    @Override
    public final Boolean call(Object value) {
        return PutongApp.userSession == this.session;
    }
}
