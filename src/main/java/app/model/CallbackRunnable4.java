/*
 * Adapts a VoidCallback2 to Runnable so a dialog button can run it; each run calls the action
 * once.
 */
package app.model;

final class CallbackRunnable4 implements Runnable {
    @Override
    public final void run() {
        action.call();
    }

    private final VoidCallback2 action;

    public CallbackRunnable4(final VoidCallback2 action) {
        this.action = action;
    }
}
