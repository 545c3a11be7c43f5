/*
 * Stateless callback that passes a delivered Boolean to the static BindingManager.onStatusChanged;
 * the shared INSTANCE can be reused rather than allocating a new one.
 */
package app.model;

final class StatusChangedCallback implements Action1 {
    public static final StatusChangedCallback INSTANCE;

    public StatusChangedCallback() {
    }

    @Override
    public final void call(final Object o) {
        BindingManager.onStatusChanged((Boolean)o);
    }

    static {
        INSTANCE = new StatusChangedCallback();
    }
}
