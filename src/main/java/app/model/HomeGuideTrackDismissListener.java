package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Tracks the guide's dismissal.
 */
public final class HomeGuideTrackDismissListener implements Runnable, dWz {

    private final TrackingEvent tracking;

    public HomeGuideTrackDismissListener(TrackingEvent tracking) {
        this.tracking = tracking;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.trackGuideDismiss(tracking);
    }

    @Override
    public final void call() {
        run();
    }
}
