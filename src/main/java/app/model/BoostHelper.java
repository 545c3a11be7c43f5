package app.model;

/**
 * A screen's boost: a boost dialog bound as the host of the boost views (BoostController), and
 * the guide whose listener ticks once a second while a boost runs (BoostTicker).
 */
public final class BoostHelper {
    final BoostController controller = new BoostController();
    final BoostTicker ticker = new BoostTicker();

    /** Binds the host's boost views; with showBoosting the boosting dialog shows at once. */
    public final void attach(LikersHost host, boolean showBoosting) {
        controller.bindView(host);
        if (showBoosting) {
            controller.showBoostedDialog(host);
        }
    }

    /** Starts a boost from the host, as a first click on its boost button. */
    public final void start(LikersHost host) {
        controller.startBoost(host);
    }

    /** Shows the guide: the listener runs at once and then every second. */
    public final void show(Runnable listener) {
        ticker.start(listener);
    }

    /** The same, opened from another guide: with fromGuide the opening is tracked under source. */
    public final void show(Runnable listener, boolean fromGuide, String source) {
        if (fromGuide && source != null) {
            PutongApp.tracker.track(true, source, true);
        }
        show(listener);
    }

    /** Stops the ticks and unbinds the boost views. */
    public final void release() {
        ticker.release();
        controller.release();
    }
}
