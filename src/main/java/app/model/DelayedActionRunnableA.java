/*
 * Runnable that gives its stored VoidCallback2 to PopupDialogs.lambda$postToUi$1 when run and does
 * nothing else.
 */
package app.model;

final class DelayedActionRunnableA implements Runnable {
    private final VoidCallback2 actionHolder;

    public DelayedActionRunnableA(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$postToUi$1(this.actionHolder);
    }
}
