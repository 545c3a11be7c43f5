package app.model;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Steps for the app's streams. mainThread hands a stream's values to the UI thread, as the app's
 * fNL type.
 */
public final class RxUtils {

    public static final MainThread mainThread = new MainThread();

    private RxUtils() {
    }

    /** Moves delivery to the main thread; ˊ applies it to one stream. */
    public static final class MainThread {

        public final <T> fNL<T> ˊ(Observable<T> source) {
            return fNL.of(source.observeOn(AndroidSchedulers.mainThread()));
        }
    }
}
