package app.model;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads one request's answer and decodes its body with a proto adapter, where ResultLoader reads
 * the JSON envelope. The request is built and sent when subscribed, so subscribe off the main
 * thread; an unsuccessful answer is an error.
 */
public final class TypedResultLoader<T> extends Observable<T> {

    public TypedResultLoader(final ResultCallable4<okhttp3.Request> requestFactory, final ProtoAdapter2<T> adapter) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    okhttp3.Request request = ApiModule.apiClient.intercept(requestFactory.call());
                    okhttp3.Response response = ApiModule.apiClient.selectClient(request).newCall(request).execute();
                    T result;
                    try {
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new IOException("HTTP " + response.code());
                        }
                        result = adapter.decode(response.body().bytes());
                    } finally {
                        response.close();
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (IOException | RuntimeException e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }
}
