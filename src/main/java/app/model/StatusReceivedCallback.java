/*
 * Stateless callback that passes a delivered Boolean to BindingManager.onStatusReceived; INSTANCE
 * is built once, in the static initializer.
 */
package app.model;

public final class StatusReceivedCallback implements Action1 {
    public static final StatusReceivedCallback INSTANCE;

    @Override
    public final void call(final Object o) {
        BindingManager.onStatusReceived((Boolean)o);
    }

    static {
        INSTANCE = new StatusReceivedCallback();
    }
}
