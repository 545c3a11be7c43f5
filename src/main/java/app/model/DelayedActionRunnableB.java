/*
 * Runnable that gives its stored VoidCallback2 to PopupDialogs.lambda$postToUi$2 when run and does
 * nothing else.
 */
package app.model;

final class DelayedActionRunnableB implements Runnable {
    private final VoidCallback2 actionHolder;

    public DelayedActionRunnableB(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$postToUi$2(this.actionHolder);
    }
}
