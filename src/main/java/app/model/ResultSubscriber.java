package app.model;

import android.util.Log;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscriber that hands each value to the caller's callback and remembers where it was made.
 * Callers pass the trace of a fresh Exception taken at the subscribing line, so an error that no
 * error callback takes is reported against that line instead of being lost.
 */
public class ResultSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "ResultSubscriber";

    public final String trace;
    private final Action1<? super T> onNext;
    private final Action1<Throwable> onError;
    private final Observer<? super T> observer;

    public ResultSubscriber(String trace) {
        this(trace, null, null);
    }

    public ResultSubscriber(String trace, Action1<? super T> onNext) {
        this(trace, onNext, null);
    }

    public ResultSubscriber(String trace, Action1<? super T> onNext, Action1<Throwable> onError) {
        this.trace = trace;
        this.onNext = onNext;
        this.onError = onError;
        this.observer = null;
    }

    public ResultSubscriber(String trace, Observer<? super T> observer) {
        this.trace = trace;
        this.onNext = null;
        this.onError = null;
        this.observer = observer;
    }

    @Override
    public void onNext(T t) {
        if (observer != null) {
            observer.onNext(t);
        } else if (onNext != null) {
            onNext.call(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (observer != null) {
            observer.onError(e);
        } else if (onError != null) {
            onError.call(e);
        } else {
            Log.e(TAG, "error in the stream subscribed at " + trace, e);
        }
    }

    @Override
    public void onCompleted() {
        if (observer != null) {
            observer.onCompleted();
        }
    }
}
