/*
 * Runnable that hands its VoidCallback2 to PopupDialogs.lambda$postToUi$3, while class C targets
 * $4, so letters and numbers do not line up.
 */
package app.model;

final class DelayedActionRunnableD implements Runnable {
    private final VoidCallback2 actionHolder;

    public DelayedActionRunnableD(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$postToUi$3(this.actionHolder);
    }
}
