package app.model;

/**
 * Gives a service when asked for it, rather than when it is handed out.
 */
interface ServiceHolder<T> {
    T get();
}
