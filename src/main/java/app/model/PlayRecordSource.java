package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Records in the preferences that the video url was played, then emits true and completes.
 */
final class PlayRecordSource implements Observable.OnSubscribe<Boolean> {
    private final Preferences preferences;
    private final String url;

    public PlayRecordSource(Preferences preferences, String url) {
        this.preferences = preferences;
        this.url = url;
    }

    @Override
    public final void call(Subscriber<? super Boolean> subscriber) {
        try {
            preferences.putBoolean(url, true);
            subscriber.onNext(Boolean.TRUE);
            subscriber.onCompleted();
        } catch (RuntimeException e) {
            subscriber.onError(e);
        }
    }
}
