package app.model;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The session's limits as the screens read them: the stream of the current limits, each value
 * handed to the caller's action, or the stream the caller's loader picks.
 */
public final class SessionLimits {

    private final UserSession session;

    public SessionLimits(UserSession session) {
        this.session = session;
    }

    public final dWe<UserLimits> observe(Action1 onEach) {
        return dWe.of(session.limits.doOnNext(onEach));
    }

    public final dWe<UserLimits> observeLimits(Action1 onEach) {
        return observe(onEach);
    }

    public final dWe<UserLimits> observe(Func1<Object, ? extends Observable<UserLimits>> loader) {
        return fetch(loader);
    }

    public final dWe<UserLimits> fetch(Func1<Object, ? extends Observable<UserLimits>> loader) {
        return dWe.of(Observable.<Object>just(session).switchMap(loader));
    }

    /** The current limits through the caller's function. */
    public final Observable load(Func1 function) {
        return session.limits.map(function);
    }
}
