package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * Runs the screens' request objects against the session: each request maps the session to the
 * stream of its answer, and runs when the stream is subscribed.
 */
public final class SessionRequests {

    private final UserSession session;

    public SessionRequests(UserSession session) {
        this.session = session;
    }

    public final <T> dWe<T> execute(final Func1<Object, ? extends Observable<T>> request) {
        return dWe.of(Observable.defer(new rx.functions.Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                return (Observable<T>) request.call(session);
            }
        }));
    }

    public final <T> dWe<T> load(Func1<Object, ? extends Observable<T>> request) {
        return execute(request);
    }

    public final <T> dWe<T> observe(Func1<Object, ? extends Observable<T>> request) {
        return execute(request);
    }

    public final <T> dWe<T> query(Func1<Object, ? extends Observable<T>> request) {
        return execute(request);
    }
}
