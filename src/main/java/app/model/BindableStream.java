package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * Hands a page's bind the stream to tie to the page's life.
 */
final class BindableStream<T> implements Func0<Observable<T>> {
    private final Observable<T> stream;

    public BindableStream(Observable<T> stream) {
        this.stream = stream;
    }

    @Override
    public final Observable<T> call() {
        return stream;
    }
}
