/*
 * Transformer that subscribes the source on the io scheduler and delivers its events on the
 * Android main thread, with a buffer of RxRingBuffer.SIZE. The other methods only give the same
 * result under other names or types.
 */
package app.model;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public final class ObserveOnIoMapper implements Observable.Transformer {
    public static final ObserveOnIoMapper instance = new ObserveOnIoMapper();
    public static final ObserveOnIoMapper INSTANCE = instance;

    @Override
    public final Observable call(Object value) {
        // delayError is false, so an error can reach the main thread before items that are still
        // queued.
        return ((Observable) value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
    }

    public final Object apply(Object value) {
        return call(value);
    }

    public final Observable transform(Observable source) {
        return call(source);
    }

    /** The same as call, under the name the credit score page uses. */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> ˊ(Observable<T> source) {
        return call(source);
    }

    /** The same as call, handed back as a dWe. */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> ˋᶥ(Observable<T> source) {
        // The scheduling is applied once, and each subscriber of the dWe subscribes to the
        // scheduled stream directly through unsafeSubscribe.
        final Observable<T> scheduled = call(source);
        return new dWe<T>(subscriber -> scheduled.unsafeSubscribe(subscriber));
    }
}
