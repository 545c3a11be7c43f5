/*
 * Runnable that gives its stored VoidCallback2 to PopupDialogs.lambda$postToUiDelayed$12 when run
 * and does nothing else.
 */
package app.model;

final class DelayedActionRunnableE implements Runnable {
    private final VoidCallback2 actionHolder;

    public DelayedActionRunnableE(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$postToUiDelayed$12(this.actionHolder);
    }
}
