/*
 * Calls initialize on the held PutongApp when run, so that call can be handed to any scheduler.
 */
package app.model;

final class TargetRunnable implements Runnable {
    private final PutongApp target;

    public TargetRunnable(PutongApp target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.initialize();
    }
}
