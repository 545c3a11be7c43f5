package app.model;

/**
 * How a logged event is sent; DEFAULT sends it with the next batch.
 */
public final class EventOptions {

    public static final EventOptions DEFAULT = new EventOptions(false);

    /** Sent at once rather than with the next batch. */
    public final boolean immediate;

    public EventOptions(boolean immediate) {
        this.immediate = immediate;
    }
}
