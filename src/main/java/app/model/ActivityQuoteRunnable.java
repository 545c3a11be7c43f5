package app.model;


/**
 * The super like button; see PopupDialogs.onBuySuperlikeClick.
 */
final class ActivityQuoteRunnable implements Runnable {
    private final boolean secondTime;
    private final VoidCallback2 callback;

    public ActivityQuoteRunnable(final boolean secondTime, final VoidCallback2 callback) {
        this.secondTime = secondTime;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.onBuySuperlikeClick(this.secondTime, this.callback);
    }
}
