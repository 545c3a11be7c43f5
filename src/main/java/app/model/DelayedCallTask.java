/*
 * Defers a call to the owner's handleDelay, handing it the delay value captured when the task was
 * built.
 */
package app.model;

final class DelayedCallTask implements Runnable {
    private final TimeoutHandler2 owner;
    private final long delayMillis;

    DelayedCallTask(TimeoutHandler2 owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        this.owner.handleDelay(this.delayMillis);
    }
}
