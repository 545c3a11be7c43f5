/*
 * Runnable whose run does nothing, exposed through a shared INSTANCE.
 */
package app.model;

final class NoOpTask implements Runnable {

    public static final NoOpTask INSTANCE = new NoOpTask();

    public NoOpTask() {
    }

    @Override
    public void run() {
    }
}
