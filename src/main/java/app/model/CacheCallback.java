package app.model;

/**
 * Every subscriber to the downloader is attached to the one shared subject.
 */
final class CacheCallback implements Observable.OnSubscribe {

    private final ValueSubject subject;

    public CacheCallback(ValueSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void call(Object subscriber) {
        Observable.subscribeTo((Subscriber) subscriber, subject);
    }
}
