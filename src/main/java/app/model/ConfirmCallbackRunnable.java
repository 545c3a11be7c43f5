package app.model;


/**
 * The confirm button: runs onConfirm when there is one.
 */
final class ConfirmCallbackRunnable implements Runnable {
    private final VoidCallback2 onConfirm;

    public ConfirmCallbackRunnable(final VoidCallback2 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final void run() {
        PopupDialogs.onConfirmAction(this.onConfirm);
    }
}
