package app.model;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The credit score page's requests: each runs through the session's requests (UserSession.load),
 * which keeps the stream under its key, and comes back as that page's observable.
 */
public final class RequestCache {

    public <T> dIG<T> load(String key, int mode, Callable<? extends T> call, boolean cache) {
        final dWe<T> stream = PutongApp.userSession.load(key, mode, call, cache);
        return dIG.<T>ˊ((Observable.OnSubscribe<T>) stream::unsafeSubscribe);
    }
}
