package app.model;


/**
 * The award popup's decline button; see PopupDialogs.onAwardCloseClick.
 */
final class DeclineAwardClickListener implements Runnable {
    private final VoidCallback2 callback;

    public DeclineAwardClickListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.onAwardCloseClick(this.callback);
    }
}
