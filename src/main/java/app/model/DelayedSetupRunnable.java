/*
 * Runnable that holds a CardPager, a VoidCallback2 and a Dialog2, and when run passes all three,
 * pager first, to PopupDialogs.lambda$null$30, adding no logic of its own.
 */
package app.model;

final class DelayedSetupRunnable implements Runnable {
    private final CardPager setupSource;

    private final VoidCallback2 callback;

    private final Dialog2 dialog;

    public DelayedSetupRunnable(final CardPager setupSource, final VoidCallback2 callback, final Dialog2 dialog) {
        this.setupSource = setupSource;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.lambda$null$30(this.setupSource, this.callback, this.dialog);
    }
}
