/*
 * Runnable whose run does nothing, exposed through a shared INSTANCE.
 */
package app.model;

final class IdleTask implements Runnable {

    public static final IdleTask INSTANCE = new IdleTask();

    public IdleTask() {
    }

    @Override
    public void run() {
    }
}
