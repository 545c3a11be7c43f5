package app.model;

/**
 * Callback pairing an action with a dialog; each call passes both to PopupDialogs.runChained.
 */
final class ChainedRunnable2 implements VoidCallback2 {
    private final VoidCallback2 action;
    private final CustomDialog dialog;

    public ChainedRunnable2(final VoidCallback2 action, final CustomDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        PopupDialogs.runChained(this.action, this.dialog);
    }
}
