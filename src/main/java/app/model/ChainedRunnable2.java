package app.model;

/**
 * VoidCallback2 that passes a wrapped callback and a dialog, in that order, to
 * PopupDialogs.runChained each time it is called.
 */
final class ChainedRunnable2 implements VoidCallback2 {
    private final VoidCallback2 action;
    private final Dialog2 dialog;

    public ChainedRunnable2(final VoidCallback2 action, final Dialog2 dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        PopupDialogs.runChained(this.action, this.dialog);
    }
}
