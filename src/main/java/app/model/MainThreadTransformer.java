package app.model;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Moves a stream's values onto the main thread.
 */
public final class MainThreadTransformer implements Observable.Transformer {
    public static final MainThreadTransformer INSTANCE = new MainThreadTransformer();

    public final Observable apply(Observable source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final Object call(Object source) {
        return apply((Observable) source);
    }

    /** The same as apply, handed back as an eNw. */
    @SuppressWarnings("unchecked")
    public final <T> eNw<T> ˊᐨ(Observable<T> source) {
        final Observable<T> scheduled = apply(source);
        return new eNw<T>(subscriber -> scheduled.unsafeSubscribe(subscriber));
    }
}
