/*
 * Returns the current wall-clock time in milliseconds, boxed as an Object, on each call; a shared
 * instance is provided.
 */
package app.model;

final class TimeSupplier implements ResultCallable4 {

    public static final TimeSupplier INSTANCE = new TimeSupplier();

    @Override
    public final Object call() {
        return System.currentTimeMillis();
    }

    public TimeSupplier() {}
}
