/*
 * Shared Runnable whose run only invokes a static accessor on the application class.
 */
package app.model;

final class DeferredTask implements Runnable {
    public static final DeferredTask INSTANCE = new DeferredTask();

    public DeferredTask() {
    }

    @Override
    public void run() {
        PutongApp.access$9000();
    }
}
