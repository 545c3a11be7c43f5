/*
 * Posted Runnable that calls ButtonAnimController.release with the target callback given at
 * construction.
 */
package app.model;

final class ReleaseRunnable implements Runnable {
    private final ButtonAnimController owner;
    private final VoidCallback2 target;

    public ReleaseRunnable(ButtonAnimController owner, VoidCallback2 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        final ButtonAnimController controller = this.owner;
        controller.release(target);
    }
}
