/*
 * Runnable that passes its stored VoidCallback2 to PopupDialogs.lambda$countDown$50 rather than
 * calling it itself.
 */
package app.model;

final class ActionRunnableG implements Runnable {
    private final VoidCallback2 actionHolder;

    public ActionRunnableG(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$countDown$50(this.actionHolder);
    }
}
