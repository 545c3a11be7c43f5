/*
 * Shared Runnable whose run does nothing, for places that need a Runnable but no work.
 */
package app.model;

public final class NoOpRunnable2 implements Runnable {
    public static final NoOpRunnable2 INSTANCE;

    @Override
    public final void run() {
    }

    static {
        NoOpRunnable2 instance = new NoOpRunnable2();
        INSTANCE = instance;
    }
}
