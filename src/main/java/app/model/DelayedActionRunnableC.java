/*
 * Runnable that hands its VoidCallback2 to PopupDialogs.lambda$postToUi$4, while class D targets
 * $3, so letters and numbers do not line up.
 */
package app.model;

final class DelayedActionRunnableC implements Runnable {
    private final VoidCallback2 actionHolder;

    public DelayedActionRunnableC(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$postToUi$4(this.actionHolder);
    }
}
