package app.model;

/**
 * Hands out services by their class, either the instance itself or a holder that gives it
 * when asked.
 */
interface ServiceProvider2 {
    <T> T getService(Class<T> serviceType);

    <T> ServiceHolder<T> getProvider(Class<T> serviceType);
}
