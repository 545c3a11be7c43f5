/*
 * Adapts a VoidCallback2 to Runnable by passing it to PopupDialogs.runAction whenever run is
 * called.
 */
package app.model;

final class ActionRunnable2 implements Runnable {
    private final VoidCallback2 action;

    public ActionRunnable2(final VoidCallback2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        PopupDialogs.runAction(this.action);
    }
}
