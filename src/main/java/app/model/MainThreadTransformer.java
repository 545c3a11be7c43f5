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
}
