/*
 * Runnable that passes its stored VoidCallback2 to PopupDialogs.lambda$null$56 rather than calling
 * it itself.
 */
package app.model;

final class ActionRunnableF implements Runnable {
    private final VoidCallback2 actionHolder;

    public ActionRunnableF(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$null$56(this.actionHolder);
    }
}
