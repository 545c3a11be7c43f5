package app.model;

/**
 * A signal that carries no value: that something finished, closed or arrived. There is only one;
 * its other names are the ones callers give it.
 */
public final class CloseEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
    public static final CloseEvent EVENT = INSTANCE;
    public static final CloseEvent DONE = INSTANCE;
    public static final CloseEvent CLOSED = INSTANCE;
    public static final CloseEvent PROFILE_CLOSED = INSTANCE;

    private CloseEvent() {
    }

    @Override
    public final String toString() {
        return "CloseEvent";
    }
}
