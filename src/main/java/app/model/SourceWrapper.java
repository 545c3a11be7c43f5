package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Hands a screen's bind the stream to follow: the screen calls it when it subscribes, and gets
 * the wrapped source.
 */
public final class SourceWrapper<T> implements Func0<Observable<T>> {
    private final Observable<T> source;

    public SourceWrapper(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final Observable<T> call() {
        return this.source;
    }
}
