/*
 * Stateless dWB callback, shared through INSTANCE, that casts its argument to Throwable and passes
 * it to PlacesControllerTask.access$10800.
 */
package app.model;

final class ControllerThrowableHandler implements dWB {
    public static final ControllerThrowableHandler INSTANCE = new ControllerThrowableHandler();

    public ControllerThrowableHandler() {
    }

    @Override
    public final void call(Object o) {
        PlacesControllerTask.access$10800((Throwable) o);
    }
}
