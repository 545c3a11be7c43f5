package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

/**
 * Sends the captured settings request when called; the settings the answer carries are stored and
 * handed on.
 */
final class SettingsBody implements dWE {
    private final FeedRepository repository;
    private final ResultCallable4 request;

    public SettingsBody(FeedRepository repository, ResultCallable4 request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object call() {
        return Observable.unsafeCreate(new OnSubscribeMap<>(new ResultLoader(request), new SettingsResultFunc(repository)));
    }
}
