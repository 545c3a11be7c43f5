/*
 * Runnable that runs ButtonAnimController.deliverResult with its stored target callback.
 */
package app.model;

final class ResultRunnable2 implements Runnable {
    private final ButtonAnimController owner;
    private final VoidCallback2 target;

    public ResultRunnable2(ButtonAnimController owner, VoidCallback2 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        owner.deliverResult(target);
    }
}
