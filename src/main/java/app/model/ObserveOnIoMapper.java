package app.model;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public final class ObserveOnIoMapper implements Observable.Transformer {
    public static final ObserveOnIoMapper instance = new ObserveOnIoMapper();

    /**
     * Work is subscribed on io threads and results are delivered on the main thread.
     */
    @Override
    public final Observable call(Object value) {
        return ((Observable) value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
    }

    public final Object apply(Object value) {
        return call(value);
    }
}
