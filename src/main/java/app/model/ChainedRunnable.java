/*
 * Runnable that stores an Action1 and two VoidCallback2 values and, when run, passes them, action
 * first, to PopupDialogs.lambda$null$69.
 */
package app.model;

final class ChainedRunnable implements Runnable {
    private final Action1 action;

    private final VoidCallback2 firstCallback;

    private final VoidCallback2 secondCallback;

    public ChainedRunnable(final Action1 action, final VoidCallback2 firstCallback, final VoidCallback2 secondCallback) {
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void run() {
        // The two callbacks share a type, so their order here must match the target's parameters.
        PopupDialogs.lambda$null$69(this.action, this.firstCallback, this.secondCallback);
    }
}
