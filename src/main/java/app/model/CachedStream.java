package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A stream that keeps its latest value: a new subscriber gets that value first, then what follows.
 */
public class CachedStream<T> extends Observable<T> {
    private final BehaviorSubject<T> subject;

    public CachedStream() {
        this(BehaviorSubject.<T>create());
    }

    private CachedStream(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    /**
     * The latest value, or null before the first one.
     */
    public T getValue() {
        return subject.getValue();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }
}
