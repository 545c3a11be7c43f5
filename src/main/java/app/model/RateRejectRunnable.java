package app.model;

/**
 * The rate dialog's "no" button: the refusal is logged and the action runs (see
 * PopupDialogs.onRateRejectClick).
 */
final class RateRejectRunnable implements Runnable {
    private final Runnable action;

    public RateRejectRunnable(final Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        PopupDialogs.onRateRejectClick(this.action);
    }
}
