package app.model;

/**
 * An event handed to a {@link Subscribable}: its type and the value it carries.
 */
public final class Event2<T> {
    private final Class<T> type;
    private final T payload;

    public Event2(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
