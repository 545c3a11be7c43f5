package app.model;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The screens' stream helper: transform hands a stream back as a dDN whose values arrive on the
 * main thread, where the screen's callbacks touch their views.
 */
public final class RxHelper {
    private static final RxHelper INSTANCE = new RxHelper();

    private RxHelper() {
    }

    public static RxHelper getInstance() {
        return INSTANCE;
    }

    public final <T> dDN<T> transform(Observable<T> source) {
        return dDN.ˏ(source.observeOn(AndroidSchedulers.mainThread()));
    }
}
