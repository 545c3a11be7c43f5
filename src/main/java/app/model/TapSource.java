package app.model;

import rx.Observable;
import rx.Subscriber;

/** Passes the source on, showing its error to the handler before the subscriber gets it. */
final class TapSource implements Observable.OnSubscribe<Object> {
    private final Observable source;
    private final rx.functions.Action1<Throwable> errorHandler;

    public TapSource(Observable source, rx.functions.Action1<Throwable> errorHandler) {
        this.source = source;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void call(final Subscriber<? super Object> subscriber) {
        source.unsafeSubscribe(new Subscriber<Object>(subscriber) {
            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                errorHandler.call(error);
                subscriber.onError(error);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
        });
    }
}
