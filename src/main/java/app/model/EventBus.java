package app.model;

/**
 * register pairs a type with a subscriber that accepts that type or any supertype of it.
 */
public interface EventBus {
    <T> void register(Class<T> cls, Subscribable<? super T> subscribable);
}
