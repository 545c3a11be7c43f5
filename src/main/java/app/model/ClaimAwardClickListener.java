package app.model;


/**
 * The award popup's claim button; see PopupDialogs.onAwardGetClick.
 */
final class ClaimAwardClickListener implements Runnable {
    private final VoidCallback2 callback;

    public ClaimAwardClickListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.onAwardGetClick(this.callback);
    }
}
