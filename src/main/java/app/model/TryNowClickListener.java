package app.model;


/**
 * The try-now button: runs the callback.
 */
final class TryNowClickListener implements Runnable {
    private final VoidCallback2 callback;

    public TryNowClickListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.onAcceptClick(this.callback);
    }
}
