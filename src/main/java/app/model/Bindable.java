package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies one stream to Act.bind, which subscribes to it while the activity runs.
 */
public final class Bindable<T> implements Func0<Observable<T>> {

    private final Observable<T> source;

    public Bindable(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final Observable<T> call() {
        return source;
    }
}
