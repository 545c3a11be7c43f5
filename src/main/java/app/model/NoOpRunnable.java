/*
 * A stateless Runnable whose run does nothing. A single shared INSTANCE is created in the static
 * initializer.
 */
package app.model;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE;

    public final void run() {
    }

    static {
        NoOpRunnable instance = new NoOpRunnable();
        INSTANCE = instance;
    }
}
