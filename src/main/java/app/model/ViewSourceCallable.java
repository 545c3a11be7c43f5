/*
 * Callable that returns the Observable captured at construction; bindUntilRecycled hands it to
 * DeferredSubscribe.
 */
package app.model;

import rx.Observable;

final class ViewSourceCallable implements ResultCallable4 {
    private final Observable source;

    public ViewSourceCallable(Observable source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source;
    }
}
