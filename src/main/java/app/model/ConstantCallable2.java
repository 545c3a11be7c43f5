/*
 * Returns the same Observable it was built with on every call, however many times it is called.
 */
package app.model;

import rx.Observable;

final class ConstantCallable2
    implements ResultCallable4 {
    public ConstantCallable2(Observable value) {
        this.value = value;
    }

    @Override
    public final Object call() {
        return value;
    }

    private final Observable value;
}
