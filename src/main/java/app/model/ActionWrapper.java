/*
 * Forwards each call unchanged to the Action1 given at construction, and adds no behaviour of its
 * own.
 */
package app.model;

public final class ActionWrapper implements Action1 {
    private final Action1 delegate;

    public ActionWrapper(Action1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void call(Object o) {
        delegate.call(o);
    }
}
