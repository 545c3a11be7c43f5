package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

/**
 * Sends the request its factory builds on the app's HTTP client, once for each subscriber, and
 * emits the response; the mappers after it read the body. A failed call ends the stream with the
 * error, and unsubscribing cancels a call still running.
 */
public class RequestObservable extends Observable<okhttp3.Response> {
    /** The value a caller holds before any response has come. */
    public static final Object DEFAULT = DefaultHolder.INSTANCE;

    public RequestObservable(Func0<okhttp3.Request> requestFactory) {
        super(new RequestSubscriber(requestFactory));
    }

    static final class RequestSubscriber implements Observable.OnSubscribe<okhttp3.Response> {
        private final Func0<okhttp3.Request> requestFactory;

        RequestSubscriber(Func0<okhttp3.Request> requestFactory) {
            this.requestFactory = requestFactory;
        }

        @Override
        public final void call(Subscriber<? super okhttp3.Response> subscriber) {
            okhttp3.Response response;
            try {
                okhttp3.Call call = PutongApp.httpClient.newCall(requestFactory.call());
                subscriber.add(Subscriptions.create(call::cancel));
                response = call.execute();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(response);
                subscriber.onCompleted();
            }
        }
    }
}
