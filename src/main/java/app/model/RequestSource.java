package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * A request waiting to be made: a stream that is subscribed, or a call that runs, only when the
 * screen binding it asks for the stream.
 */
public final class RequestSource<T> implements Func0<Observable<T>> {
    private final Observable<T> stream;
    private final Callable<? extends T> call;

    public RequestSource(Observable<T> stream) {
        this.stream = stream;
        this.call = null;
    }

    public RequestSource(Callable<? extends T> call) {
        this.stream = null;
        this.call = call;
    }

    @Override
    public final Observable<T> call() {
        return stream != null ? stream : Observable.fromCallable(call);
    }
}
