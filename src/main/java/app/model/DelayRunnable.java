/*
 * Runnable that captures a Worker and a delay value, then passes that delay to the Worker's
 * handleDelay when run.
 */
package app.model;

final class DelayRunnable implements Runnable {

    private final long delay;

    private final Worker owner;

    DelayRunnable(Worker worker, long delay) {
        this.owner = worker;
        this.delay = delay;
    }

    @Override
    public final void run() {
        this.owner.handleDelay(this.delay);
    }
}
