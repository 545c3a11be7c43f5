package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits whether the video url was played before, as the preferences recorded it, then completes.
 */
final class PrefetchSource implements Observable.OnSubscribe<Boolean> {
    private final Preferences preferences;
    private final String url;

    public PrefetchSource(Preferences preferences, String url) {
        this.preferences = preferences;
        this.url = url;
    }

    @Override
    public final void call(Subscriber<? super Boolean> subscriber) {
        try {
            boolean played = preferences.getBoolean(url);
            subscriber.onNext(played);
            subscriber.onCompleted();
        } catch (RuntimeException e) {
            subscriber.onError(e);
        }
    }
}
