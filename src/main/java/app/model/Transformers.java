package app.model;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/** The screens' standard transformer: values reach the subscriber on the main thread. */
public final class Transformers {

    private Transformers() {
    }

    public static <T> Observable.Transformer<T, T> standard() {
        return source -> source.observeOn(AndroidSchedulers.mainThread());
    }
}
