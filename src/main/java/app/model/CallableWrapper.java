/*
 * Func0 whose call() passes the wrapped Func0 to ContentManager.wrapCallable and returns that
 * result.
 */
package app.model;

import rx.functions.Func0;

public final class CallableWrapper implements Func0 {
    private final Func0 callable;

    public CallableWrapper(Func0 callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() {
        return ContentManager.wrapCallable(this.callable);
    }
}
