package app.model;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Steps that move an observable's delivery to another thread; mainThread hands its items to the
 * UI thread, as the app's dWe type.
 */
public final class Inflaters {

    public static final Func1<Observable, dWe> mainThread = new Func1<Observable, dWe>() {
        @Override
        public dWe call(Observable observable) {
            return dWe.of(observable.observeOn(AndroidSchedulers.mainThread()));
        }
    };

    private Inflaters() {
    }
}
