package app.model;


/**
 * The cancel button: runs onCancel when there is one.
 */
final class CancelCallbackRunnable implements Runnable {
    private final VoidCallback2 onCancel;

    public CancelCallbackRunnable(final VoidCallback2 onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final void run() {
        PopupDialogs.onCancelAction(this.onCancel);
    }
}
