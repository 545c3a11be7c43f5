/*
 * dWz callback that holds a TrackingEvent rather than a fragment; each call passes that event to
 * the static NewHomeBaseFrag.dismissGuideView.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseStartAction5
        implements dWz {
    public HomeBaseStartAction5(TrackingEvent trackingEvent) {
        this.trackingEvent = trackingEvent;
    }

    private final TrackingEvent trackingEvent;

    @Override
    public final void call() {
        NewHomeBaseFrag.dismissGuideView(trackingEvent);
    }
}
